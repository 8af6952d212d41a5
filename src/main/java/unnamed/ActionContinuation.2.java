// The rest of ActionContinuation (ActionContinuation.java): invokeSuspend's kinds that no file of this version
// creates (0 the scan manager's foreground switch; 2 and 3 the scan result and scan failure callbacks of
// MeshBleController, another version's BLE-side controller that no file creates; 4-11 BluetoothMeshTransport's
// scan, eviction and advertising callbacks and two map lookups; and the default, the interface address lookup) and
// onScanResult, which only kind 9 calls. The Kotlin BluetoothMeshTransport of this version wires its callbacks
// itself; these wait here, out of the build (not-built.txt).
package unnamed;

public final class ActionContinuation {

  // invokeSuspend's cases:
      case 0: {
        boolean isInForeground = (Boolean) p1;
        logger scanManager = (logger) this.receiver;
        ScanTable table = scanManager.table;
        // Moving to the background launches one coroutine per scanned entry, plus one for the
        // pending device. This only happens when a job is pending. The table is cleared after the
        // launches, never before.
        if (isInForeground) {
          scanManager.start();
        } else {
          if (scanManager.pendingJob != null) {
            // Walks the occupied slots of the open-addressed table, eight control bytes per word.
            Object[] slots = table.slots;
            long[] ctrl = table.controls;
            int last = ctrl.length - 2;
            if (last >= 0) {
              int i = 0;
              while (true) {
                long g = ctrl[i];
                // Skips any 8-slot group whose every control byte has the high bit set and the low
                // bit clear, meaning the group has no occupied slot.
                if (((~g << 7) & g & 0x8080808080808080L) != -9187201950435737472L) {
                  // k is 8 for every group except the last, which gives 7. With 4 control words,
                  // last is 2: groups 0 and 1 visit 8 slots and group 2 visits 7.
                  int k = 8 - (~(i - last) >>> 31);
                  for (int j = 0; j < k; j++) {
                    // A control byte below 128 marks an occupied slot. Slot index is group * 8 +
                    // j.
                    if ((g & 0xFFL) < 128L) {
                      ScanEntry e = (ScanEntry) slots[(i << 3) + j];
                      ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
                          scanManager.scope(),
                          null, null, new lockFactory(scanManager, e,
                              null, (byte) 0), 3);
                    }
                    // Shifts the next slot's control byte into the low 8 bits.
                    g >>= 8;
                  }
                  if (k != 8) break;
                }
                if (i == last) break;
                i++;
              }
            }
            ScanEntry pending = scanManager.pendingDevice;
            if (pending != null) {
              ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
                  scanManager.scope(), null, null,
                  new lockFactory(scanManager, pending, null, (byte) 1), 3);
            }
          }
          // The launched coroutines already hold their entries, so clearing the table here does
          // not take the entries away from them.
          table.clear();
          scanManager.pendingDevice = null;
          scanManager.stop();
        }
        return UnitMarker.INSTANCE;
      }
      case 2: {
        ScanResult result = (ScanResult) p1;
        result.getClass();
        MeshBleController bleController = (MeshBleController) this.receiver;
        bleController.getClass();
        ScanRecord scanRecord = result.getScanRecord();
        if (scanRecord != null) {
          byte[] serviceData = scanRecord.getServiceData(ServiceUuids.dataUuid);
          if (serviceData != null && serviceData.length != 0) {
            BluetoothDevice device = result.getDevice();
            if (device != null) {
              String addr = device.getAddress();
              if (addr != null) {
                // Deduplicates by a per-address hash of the service data. A repeat of the same
                // payload from one address only bumps duplicateCount. Two different payloads with
                // equal hashes are also counted as duplicates.
                synchronized (bleController.scanLock) {
                  int h = Arrays.hashCode(serviceData);
                  Integer prev = (Integer) bleController.seenIds.get(addr);
                  if (prev != null && prev.intValue() == h) {
                    bleController.stats.duplicateCount.incrementAndGet();
                  } else {
                    // The hash is stored before decoding, so a payload that later fails to decode
                    // is still treated as seen on its next arrival.
                    bleController.seenIds.put(addr, h);
                    // Safe to index because empty service data was rejected above. Tags 3 and 5
                    // are handled directly, tag 4 is decoded and unwrapped first, and every other
                    // tag is counted as UNKNOWN_TAG.
                    byte tag = serviceData[0];
                    switch (tag) {
                      case 3:
                      case 5:
                        bleController.handleIncoming(serviceData);
                        break;
                      case 4: {
                        PayloadCodec fc = PayloadCodec.INSTANCE;
                        FetchRequest fr = PayloadCodec.parseFetch(serviceData);
                        if (fr == null) {
                          bleController.stats.record(DropReason.DECODE_FAILED);
                        } else {
                          byte[] payload = bleController.rateLimiter.fetch(addr, fr);
                          // A null from fetch (a part still missing) drops the request without recording a drop reason.
                          // A non-null payload must be non-empty and carry a valid tag.
                          if (payload != null) {
                            if (payload.length != 0 && PayloadCodec.isValidHeader(payload[0])) {
                              bleController.stats.acceptedCount.incrementAndGet();
                              bleController.handleIncoming(payload);
                            } else {
                              bleController.stats.record(DropReason.DECODE_FAILED);
                            }
                          }
                        }
                        break;
                      }
                      default:
                        bleController.stats.record(DropReason.UNKNOWN_TAG);
                    }
                  }
                }
              }
            }
          }
        }
        return UnitMarker.INSTANCE;
      }
      case 3: {
        int errorCode = ((Number) p1).intValue();
        MeshBleController bleController = (MeshBleController) this.receiver;
        synchronized (bleController.stateLock) {
          // Every scan failure marks scanning Off. Only code 4, the platform's feature-unsupported
          // failure, also stops the controller.
          bleController.scanState = ScanState.Off;
        }
        if (errorCode == 4) {
          synchronized (bleController.stateLock) {
            bleController.stopWithReason("extended scan unsupported");
          }
        }
        return UnitMarker.INSTANCE;
      }
      case 4: {
        ScanEvent scanEvent = (ScanEvent) p1;
        scanEvent.getClass();
        return ((BluetoothMeshTransport) this.receiver).onScanEvent(scanEvent);
      }
      case 5: {
        ScanEvent scanEvent = (ScanEvent) p1;
        scanEvent.getClass();
        return ((BluetoothMeshTransport) this.receiver).onScanEvent(scanEvent);
      }
      case 6: {
        String handle = (String) p1;
        handle.getClass();
        BluetoothMeshTransport transport = (BluetoothMeshTransport) this.receiver;
        // Eviction removes the handle from every per-handle map and tracker. handleSet is changed
        // only while holding its monitor.
        transport.handleIndex.release(handle);
        transport.peersByHandle.remove(handle);
        transport.readsByHandle.remove(handle);
        transport.writesByHandle.remove(handle);
        transport.rssiByHandle.remove(handle);
        transport.linksByHandle.remove(handle);
        transport.handleTracker.forget(handle);
        HandleSet handleSet = transport.handleSet;
        synchronized (handleSet) {
          handleSet.handles.remove(handle);
        }
        transport.lastSeenByHandle.remove(handle);
        transport.metrics.record(MetricEvent.HANDLE_EVICTED);
        return UnitMarker.INSTANCE;
      }
      case 7: {
        String peer = (String) p1;
        peer.getClass();
        // Returns null when the peer is absent.
        return ((ConcurrentHashMap) this.receiver).get(peer);
      }
      case 8: {
        String p1_12 = (String) p1;
        p1_12.getClass();
        return ((ConcurrentHashMap) this.receiver).get(p1_12);
      }
      case 9: return onScanResult(p1);
      case 10: {
        BluetoothServerSocket p1_10 = (BluetoothServerSocket) p1;
        p1_10.getClass();
        ((BluetoothMeshTransport) this.receiver).closeServerSocket2(p1_10);
        return UnitMarker.INSTANCE;
      }
      case 11: {
        boolean enabled = (Boolean) p1;
        BluetoothMeshTransport bluetoothMeshTransport3 = (BluetoothMeshTransport) this.receiver;
        // Advertising restarts only when the flag really changes, so repeated equal values cost
        // nothing.
        if (bluetoothMeshTransport3.advertisingEnabled != enabled) {
          bluetoothMeshTransport3.advertisingEnabled = enabled;
          bluetoothMeshTransport3.startAdvertising();
        }
        return UnitMarker.INSTANCE;
      }
      default: {
        NetworkLink link = (NetworkLink) p1;
        link.getClass();
        ((InterfaceAddressResolver) this.receiver).getClass();
        String interfaceName = link.interfaceName();
        Iterable found;
        if (interfaceName != null) {
          Object interfaceAddresses;
          // Any throwable from the interface lookup is treated like a missing interface, giving an
          // empty address list.
          try {
            NetworkInterface byName = NetworkInterface.getByName(interfaceName);
            if (byName != null) {
              interfaceAddresses = byName.getInterfaceAddresses();
            } else {
              interfaceAddresses = null;
            }
          } catch (Throwable e) {
            interfaceAddresses = new kotlin.Result.Failure(e);
          }
          found = (List) (interfaceAddresses instanceof kotlin.Result.Failure ? null : interfaceAddresses);
        } else {
          found = null;
        }
        Iterable addresses = found == null ? EmptyLists.EMPTY : found;
        ArrayList list = new ArrayList<>();
        List resultList = list;
        for (InterfaceAddress interfaceAddress : (Iterable<InterfaceAddress>) addresses) {
          InetAddress inetAddress = interfaceAddress.getAddress();
          AddressWithPrefix entry;
          // Interface entries without an address are skipped.
          if (inetAddress != null) {
            entry = new AddressWithPrefix(inetAddress, interfaceAddress.getNetworkPrefixLength());
          } else {
            entry = null;
          }
          if (entry != null) {
            list.add(entry);
          }
        }
        // The fallback prefix is 24 for IPv4 and 64 for anything else.
        if (list.isEmpty()) {
          // Fall back to the link's own address with a default prefix length.
          InetAddress inetAddress = link.address();
          resultList = ListUtils.listOf(new AddressWithPrefix(inetAddress, inetAddress instanceof Inet4Address ? 24 : 64));
        }
        return resultList;
      }

  /**
   * Scan results that carry the advert service data are parsed directly. Results that only list
   * the advert UUID go through the address registry instead.
   */
  private Object onScanResult(Object p1) {
    ScanResult result = (ScanResult) p1;
    result.getClass();
    BluetoothMeshTransport transport = (BluetoothMeshTransport) this.receiver;
    transport.getClass();
    ScanRecord scanRecord = result.getScanRecord();
    if (scanRecord == null) return UnitMarker.INSTANCE;

    ParcelUuid advertUuid = ServiceUuids.advertUuid;
    byte[] advertData_ = scanRecord.getServiceData(advertUuid);
    if (advertData_ != null) {
      // Primary PHY 3 is LE Coded. Coded results are queued under "<key>/coded", so they never
      // collapse into the same device's uncoded job.
      boolean isCoded_ = result.getPrimaryPhy() == 3;
      if (CoroutineIntrinsics.isMalformedAdvert(advertData_)) {
        transport.metrics.record(MetricEvent.MALFORMED_ADVERT);
        return UnitMarker.INSTANCE;
      }
      ScanResultData data_ = CoroutineIntrinsics.parseAdvert(advertData_);
      if (data_ == null) return UnitMarker.INSTANCE;
      if (data_.isConnectable()) {
        BluetoothDevice device_ = result.getDevice();
        device_.getClass();
        int rssi_ = result.getRssi();
        // Nanoseconds to milliseconds, e.g. 5000000000 ns becomes 5000 ms.
        long now_ = result.getTimestampNanos() / 1000000L;
        int active_ = transport.activeConnections.get();
        BtConnectionRecord record_ = new BtConnectionRecord(data_, device_, rssi_, isCoded_, now_, active_);
        String key_ = data_.deviceKey;
        transport.enqueueJob(isCoded_ ? key_.concat("/coded") : key_, record_);
      } else {
        BluetoothDevice device_ = result.getDevice();
        device_.getClass();
        BluetoothMeshTransport.dispatchLink(transport, data_, device_, result.getRssi(), isCoded_, 4080);
      }
      return UnitMarker.INSTANCE;
    }

    // no advert service data — check service UUID list
    List<ParcelUuid> svcUuids_ = scanRecord.getServiceUuids();
    if (svcUuids_ == null || !svcUuids_.contains(advertUuid)) {
      return UnitMarker.INSTANCE;
    }
    String address_ = result.getDevice().getAddress();
    long now_ = result.getTimestampNanos() / 1000000L;
    SessionRegistry2 book = transport.addressBook;
    address_.getClass();
    ScanResultData cached_ = book.find(address_);
    Object excludedSource_;
    // Addresses are excluded from a stale hold only when the cached entry is connectable.
    // Otherwise nothing is excluded.
    if (cached_ != null && cached_.isConnectable()) {
      Collection fresh_ = transport.deviceAddresses.values();
      fresh_.getClass();
      excludedSource_ = ChangedFlags.union(CollectionUtils.copyOf((Iterable) fresh_), (Iterable) transport.collectDeviceAddresses());
    } else {
      excludedSource_ = EmptySets.EMPTY;
    }
    SessionRegistry2 registry = transport.addressBook;
    Collection excluded_ = (Collection) excludedSource_;

    LookupResult lookup;
    synchronized (registry) {
      PeerEntry entry_ = (PeerEntry) registry.entries.get(address_);
      if (entry_ == null) {
        lookup = new LookupResult(null, null, 6);
      } else if (entry_.isStale(((Number) registry.nowSource.now()).longValue())
          && !excluded_.contains(address_)
          && !address_.equals(registry.pending != null ? registry.pending.address() : null)) {
        registry.beginHold(address_);
        lookup = new LookupResult(null, null, 4);
      } else {
        entry_.refresh(registry.refreshWindow);
        ScanResultData data_ = entry_.data();
        Long lastSeen_ = entry_.timestamp();
        lookup = new LookupResult(data_, lastSeen_, 2);
      }
    }
    ScanResultData cachedData_ = (ScanResultData) lookup.data();
    if (cachedData_ == null) {
      BluetoothDevice device_ = result.getDevice();
      device_.getClass();
      int rssi_ = result.getRssi();
      String addr_ = device_.getAddress();
      if (transport.localNodeId != null) {
        addr_.getClass();
        Collection allAddrs_ = transport.deviceAddresses.values();
        allAddrs_.getClass();
        boolean bypass_ = (Boolean) transport.cache.holder.flow.getValue();
        LinkOwner owner_ = new LinkOwner(transport, (byte) 5);
        // A GATT read is started only for an address not already known, not owned, and with the
        // bypass flag off.
        if (!allAddrs_.contains(addr_) && !(Boolean) owner_.isOwned() && !bypass_) {
          long elapsed_ = SystemClock.elapsedRealtime();
          boolean scanHeld_ = transport.addressBook.isHeld(elapsed_);
          if (scanHeld_ != transport.advertising) {
            transport.advertising = scanHeld_;
            if (scanHeld_) transport.addressBook.clock.getClass();
          }
          SessionRegistry2 book_ = transport.addressBook;
          synchronized (book_) {
            // Drop expiries that have already passed.
            Set expiries_ = book_.expiries.entrySet();
            expiries_.getClass();
            Iterator expiryIter_ = ((Iterable) expiries_).iterator();
            while (expiryIter_.hasNext()) {
              Map.Entry expiry_ = (Map.Entry) expiryIter_.next();
              expiry_.getClass();
              if (((Number) expiry_.getValue()).longValue() <= elapsed_) expiryIter_.remove();
            }
            // Only one reservation exists at a time. Returning here skips both the pendingCount
            // increment and the read.
            if (book_.pending != null || book_.disabled || book_.isHeld(elapsed_)) return UnitMarker.INSTANCE;
            if (book_.entries.get(addr_) != null || book_.expiries.get(addr_) != null) return UnitMarker.INSTANCE;
            book_.clock.getClass();
            // The reservation lasts 12000 ms past the current elapsed time.
            book_.pending = new PendingReserve(elapsed_ + 12000L, addr_);
          }
          transport.pendingCount.incrementAndGet();
          int active_ = transport.activeConnections.get();
          CallScopedValue gattLock_ = transport.scope2;
          DispatcherType dispDefault_ = DefaultStyles2.defaultTextStyle;
          transport.connectionState = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
              gattLock_, IoDispatcher.IO, null,
              new GattReadTask(transport, addr_, device_, rssi_, now_, active_, null), 2);
        }
      }
    } else if (cachedData_.isConnectable()) {
      BluetoothDevice device_ = result.getDevice();
      device_.getClass();
      transport.dispatchGattEvent(cachedData_, device_, result.getRssi(), now_,
          transport.activeConnections.get(), false, lookup.timestamp());
    } else {
      BluetoothDevice device_ = result.getDevice();
      device_.getClass();
      BluetoothMeshTransport.dispatchLink(transport, cachedData_, device_, result.getRssi(), false, 4072);
    }
    return UnitMarker.INSTANCE;
  }

}
