// The rest of TaskDispatcher4 (TaskDispatcher4.java): the ANR-report constructor (kind 26) and invoke's kinds 0-13, 15-17
// and 19-28 and its default case (a moderation reset over ModerationHost), which no built file of this version creates (kind 0 only from ActiveCamera, which nothing creates; kinds 11 and 28 only from LambdaDispatcher2.2, a
// piece; kind 12 a Bluetooth link's membership check over LinkEventListener, whose link object, BlobStreamer, this
// version's BluetoothMeshTransport.kt does not hold). They wait here, out of the build (not-built.txt).
package unnamed;

public final class TaskDispatcher4 {

    /**
     * This always builds an ANR-report task, case 26, with source as target and info as payload.
     */
    public TaskDispatcher4(AnrReporter reporter, AnrSource source, ProcessInfo info) {
        this.taskId = (byte) 26;
        this.target = source;
        this.payload = info;
    }


    // invoke's cases:
                case 0:
                    ((CameraCallback) this.target).onActive((ActiveCamera) this.payload);
                    return UnitMarker.INSTANCE;
                case 1:
                    ((Logger2) this.target).log(((ContactLinkPreview) this.payload).payload);
                    return UnitMarker.INSTANCE;
                case 2:
                    return Database.handleTouch((Database) this.target, (MotionEvent) this.payload);
                case 3: {
                    NodeState il = (NodeState) this.target;
                    ViewHost wi1 = (ViewHost) this.payload;
                    Anchor j0 = il.startAnchor;
                    Anchor k0 = il.endAnchor;
                    Float f = il.startValue;
                    Float f2 = il.endValue;
                    // Each delta is the supplier's current value minus the last recorded one, and
                    // is 0 when the anchor or the recorded value is missing. For example, a
                    // supplier at 12.5 with startValue 10 gives 2.5.
                    float floatValue = (j0 == null || f == null) ? 0.0f : ((Number) j0.supplier.invoke()).floatValue() - f.floatValue();
                    float floatValue2 = (k0 == null || f2 == null) ? 0.0f : ((Number) k0.supplier.invoke()).floatValue() - f2.floatValue();
                    // Bounds, invalidation and anchor maps are only touched when at least one
                    // anchor moved.
                    if (floatValue != 0.0f || floatValue2 != 0.0f) {
                        int t = wi1.indexOf(il.id);
                        NodeEntry mr = (NodeEntry) wi1.getTree().get(wi1.leftKey);
                        if (mr != null) {
                            try {
                                AccessNode r0 = wi1.leftAccess;
                                if (r0 != null) {
                                    // A failed bounds update is swallowed so that the other side,
                                    // the invalidate and the anchor bookkeeping still run.
                                    Rect rect = wi1.boundsOf(mr);
                                    r0.node.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException e) {
                            }
                        }
                        NodeEntry mr2 = (NodeEntry) wi1.getTree().get(wi1.rightKey);
                        if (mr2 != null) {
                            try {
                                AccessNode s0 = wi1.rightAccess;
                                if (s0 != null) {
                                    Rect rect = wi1.boundsOf(mr2);
                                    s0.node.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException e2) {
                            }
                        }
                        wi1.view.invalidate();
                        NodeEntry n = (NodeEntry) wi1.getTree().get(t);
                        if (n != null) {
                            NodeInfo a2 = n.info;
                            if (a2 != null) {
                                SemanticsNode c2 = a2.semantics;
                                if (c2 != null) {
                                    if (j0 != null) {
                                        wi1.leftAnchors.put(t, j0);
                                    }
                                    if (k0 != null) {
                                        wi1.rightAnchors.put(t, k0);
                                    }
                                    wi1.pushNodeToAccess(c2);
                                }
                            }
                        }
                    }
                    // The recorded values are refreshed even when nothing moved, so the next call
                    // measures change from this call.
                    if (j0 != null) {
                        il.startValue = (Float) j0.supplier.invoke();
                    }
                    if (k0 != null) {
                        il.endValue = (Float) k0.supplier.invoke();
                    }
                    return UnitMarker.INSTANCE;
                }
                case 4: {
                    LocationManager locationManager = (LocationManager) this.target;
                    LocationForwarder nn1 = (LocationForwarder) this.payload;
                    WeakHashMap weakHashMap = LocationRegistry.registry;
                    synchronized (weakHashMap) {
                        ArrayList arrayList = null;
                        // Matches are only collected during iteration. Removing from the map while
                        // walking its values would throw ConcurrentModificationException, so
                        // removal waits until after the loop.
                        for (WeakReference weakReference : (Collection<WeakReference>) weakHashMap.values()) {
                            ExecutorLocationListener l = (ExecutorLocationListener) weakReference.get();
                            if (l != null) {
                                LocationCallback listener = l.listener;
                                // This throws NullPointerException if a live entry has no
                                // listener.
                                listener.getClass();
                                if (listener.forwarder == nn1) {
                                    if (arrayList == null) {
                                        arrayList = new ArrayList();
                                    }
                                    arrayList.add(listener);
                                    // The listener is detached before removeUpdates so the wrapper
                                    // stops forwarding even if an update is already in flight.
                                    l.listener = null;
                                    locationManager.removeUpdates(l);
                                }
                            }
                        }
                        if (arrayList != null) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                LocationRegistry.registry.remove((LocationCallback) it.next());
                            }
                        }
                    }
                    // The forwarder itself is unregistered even when no wrapper matched.
                    locationManager.removeUpdates(nn1);
                    return UnitMarker.INSTANCE;
                }
                case 5: {
                    Holder2 holder2 = (Holder2) this.target;
                    holder2.value = ((Clock) this.payload).invoke();
                    return UnitMarker.INSTANCE;
                }
                case 6: {
                    ContentResolver contentResolver = (ContentResolver) this.target;
                    Uri uri = (Uri) this.payload;
                    InputStream openInputStream = contentResolver.openInputStream(uri);
                    // A null stream is reported and returned as null rather than thrown.
                    if (openInputStream != null) {
                        return openInputStream;
                    }
                    Logger3.warn(uri, "cannot open ");
                    return null;
                }
                case 7: {
                    DecodeRequest decodeRequest = (DecodeRequest) this.target;
                    BooleanHolder booleanHolder = (BooleanHolder) this.payload;
                    LazyCloseable lazyCloseable = decodeRequest.source;
                    if (decodeRequest.resolveRedirects) {
                        ByteSource peeked = lazyCloseable.get();
                        // The wrapping only happens when redirects are requested and the data
                        // starts with one of the two magic sequences. Other data keeps the
                        // original source.
                        if (peeked.startsWith(0L, MagicBytes.PRIMARY) || peeked.startsWith(0L, MagicBytes.SECONDARY)) {
                            lazyCloseable = MiscUtils.newWrapper(new PeekWrapper(new PeekSource(lazyCloseable.get())), lazyCloseable.getFactory());
                        }
                    }
                    Drawable decodeDrawable;
                    try {
                        ImageDecoder.Source imageDecoderSource = NetworkUtil.toImageDecoderSource(lazyCloseable, decodeRequest.options, true);
                        // When no ImageDecoder source can be made directly, the whole content is
                        // copied into a direct buffer instead.
                        if (imageDecoderSource == null) {
                            ByteSource byteSource = lazyCloseable.get();
                            ByteBuffer allocateDirect;
                            try {
                                // This buffers the entire remaining source so its size is known
                                // before the direct buffer is allocated.
                                byteSource.require(Long.MAX_VALUE);
                                allocateDirect = ByteBuffer.allocateDirect((int) byteSource.buffer().size);
                                while (!byteSource.buffer().exhausted()) {
                                    byteSource.buffer().read(allocateDirect);
                                }
                                ((Buffer) allocateDirect).flip();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    // The byte source is closed with the original failure attached
                                    // for suppression, then that failure is rethrown.
                                    ChatScreenHelpers.closeSuppressed(byteSource, th);
                                    throw th2;
                                }
                            }
                            byteSource.close();
                            imageDecoderSource = ImageDecoder.createSource(allocateDirect);
                        }
                        ImageDecoder.OnHeaderDecodedListener headerListener = new HeaderListener(decodeRequest, booleanHolder, (byte) 0);
                        decodeDrawable = ImageDecoder.decodeDrawable(imageDecoderSource, headerListener);
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } catch (Throwable th4) {
                            // The source is closed on both paths: with the failure here, or with
                            // null after a successful decode.
                            ActionExecutor.closeResource(lazyCloseable, th3);
                            throw th4;
                        }
                    }
                    ActionExecutor.closeResource(lazyCloseable, null);
                    return decodeDrawable;
                }
                case 8:
                    ((Logger2) this.target).log((ClickEvent) this.payload);
                    return UnitMarker.INSTANCE;
                case 9: {
                    RangeValue rangeValue = (RangeValue) this.target;
                    MutableState2 mutableState2 = (MutableState2) this.payload;
                    // The state is only written when the start or the end differs, so an equal
                    // range never produces a write.
                    if (!RangeLong.equalValues(rangeValue.start, ((RangeValue) mutableState2.getValue()).start) || !Equality.areEqual(rangeValue.end, ((RangeValue) mutableState2.getValue()).end)) {
                        mutableState2.setValue(rangeValue);
                    }
                    return UnitMarker.INSTANCE;
                }
                case 10: {
                    Collector collector = (Collector) this.target;
                    AnnotatedText result = (AnnotatedText) this.payload;
                    // With a null collector, the payload is returned unchanged.
                    if (collector != null) {
                        ExcludedSet excludedSet = collector.excluded;
                        boolean empty = excludedSet.isEmpty();
                        result = collector.text;
                        if (!empty) {
                            MutableHolder2 mutableHolder2 = new MutableHolder2(result);
                            int size = excludedSet.size();
                            // Each excluded entry sees the text left by the one before it, in list
                            // order. The final text is stored back in the collector.
                            for (int i2 = 0; i2 < size; i2++) {
                                ((Logger2) excludedSet.get(i2)).log(mutableHolder2);
                            }
                            result = mutableHolder2.current;
                        }
                        collector.text = result;
                    }
                    return result;
                }
                case 11: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    RequestRecord requestRecord = (RequestRecord) this.payload;
                    // The coroutine is started, and TRUE is returned without waiting for it.
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(coroutineScope, null, null, new RequestBlock(requestRecord, null, (byte) 0), 3);
                    return Boolean.TRUE;
                }
                case 13: {
                    DrawCacheNode kz = (DrawCacheNode) this.target;
                    DrawEvent lz = (DrawEvent) this.payload;
                    kz.drawBlock.handle(lz);
                    return UnitMarker.INSTANCE;
                }
                case 15:
                    ((CameraManager) this.target).unregisterAvailabilityCallback((CameraAvailabilityListener) this.payload);
                    return UnitMarker.INSTANCE;
                case 16: {
                    Pipeline bb = (Pipeline) this.target;
                    AvailabilityCallback ab = (AvailabilityCallback) this.payload;
                    bb.manager.unregisterAvailabilityCallback(ab);
                    return UnitMarker.INSTANCE;
                }
                case 17:
                    ((CameraManager) this.target).unregisterAvailabilityCallback((AvailabilityCallback) this.payload);
                    return UnitMarker.INSTANCE;
                case 19:
                    ((Logger2) this.target).log((BlobImageKey) this.payload);
                    return UnitMarker.INSTANCE;
                case 20: {
                    Logger2 dc1 = (Logger2) this.target;
                    dc1.log(((ValueHolder) this.payload).value);
                    return UnitMarker.INSTANCE;
                }
                case 21: {
                    RenderGate renderGate = (RenderGate) this.target;
                    Logger2 logger2 = (Logger2) this.payload;
                    // TRUE is returned even when the gate is disabled and nothing is logged.
                    if (renderGate.enabled) {
                        if (renderGate.fastPath) {
                            logger2.log(Boolean.TRUE);
                        } else {
                            renderGate.delegate.log(null);
                        }
                    }
                    return Boolean.TRUE;
                }
                case 22: {
                    ProviderFactory factory = (ProviderFactory) this.target;
                    ViewModelKey key = (ViewModelKey) this.payload;
                    return EffectUtils.singletonList(new Pair2(factory, key));
                }
                case 23: {
                    BinaryFunction fn = (BinaryFunction) this.target;
                    TranslationDirection dir = (TranslationDirection) this.payload;
                    fn.invoke(new LanguageCode(dir.source), new LanguageCode(dir.target));
                    return UnitMarker.INSTANCE;
                }
                case 24: {
                    ComposerHost ye = (ComposerHost) this.target;
                    Object wanted = this.payload;
                    Composer composer = ye.composer;
                    SlotTable table = composer.slotTable;
                    SlotReader reader = table.reader();
                    // The search stops at the first group, in table order, whose key or any slot
                    // holds the wanted value.
                    Position holder = null;
                    // Look for the first group whose key object or one of whose slots is the wanted value.
                    try {
                        search:
                        for (int group = 0; group < table.groupsSize; group++) {
                            if (reader.hasObjectKey(group)) {
                                Object groupKey = reader.groupObjectKey(group);
                                KeyedValue keyed = groupKey instanceof KeyedValue ? (KeyedValue) groupKey : null;
                                // Matching uses identity (==), not equals, against either the key
                                // itself or the value a KeyedValue wraps. A match on the key
                                // leaves the slot null in the Position.
                                if (groupKey == wanted || (keyed != null ? keyed.value : null) == wanted) {
                                    holder = new Position(group, null);
                                    break search;
                                }
                            }
                            int[] groups = reader.groups;
                            int dataStart = SlotTableUtils.dataAnchor(group, groups);
                            int next = group + 1;
                            // Groups are stored five ints apiece and field 4 is a group's data
                            // anchor, so this group's slot count is the next group's anchor minus
                            // its own, or the end of the slots for the last group. For example,
                            // dataStart 10 and a next anchor of 14 give 4 slots.
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - dataStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object slotValue = reader.slot(group, slot);
                                KeyedValue keyed = slotValue instanceof KeyedValue ? (KeyedValue) slotValue : null;
                                if (slotValue == wanted || (keyed != null ? keyed.value : null) == wanted) {
                                    holder = new Position(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The reader is closed whether or not a match ended the loop early.
                        reader.close();
                    }
                    List allLocals;
                    if (holder != null) {
                        SlotReader rangeReader = table.reader();
                        ArrayList range;
                        try {
                            range = SlotStorage.collectRange(rangeReader, holder.group, holder.slot);
                        } finally {
                            rangeReader.close();
                        }
                        allLocals = CollectionUtils.plus(range, composer.getElements());
                    } else {
                        // With no match, the composer's elements are not included either.
                        allLocals = EmptyList.INSTANCE;
                    }
                    return new ItemsWithFlag(allLocals, composer.enabled);
                }
                case 25:
                    ((Logger2) this.target).log(((NameUpdate) this.payload).name);
                    return UnitMarker.INSTANCE;
                case 26: {
                    AnrSource vi = (AnrSource) this.target;
                    ProcessInfo info = (ProcessInfo) this.payload;
                    List list = AnrPatterns.ignoredPrefixes;
                    Object obj;
                    try {
                        obj = (String) vi.source.get();
                    } catch (Throwable e) {
                        obj = new Failure(e);
                    }
                    String dump = (String) (obj instanceof Failure ? null : obj);
                    String recordedReason = vi.reason;
                    List fallback = EmptyList.INSTANCE;
                    List list3;
                    if (dump != null) {
                        // When the dump cannot be read, it becomes null and the report is built
                        // from an empty line list.
                        list3 = ExceptionUtils.toList(new TransformingSequence(new LineSequence(dump, (byte) 3), new Predicate((byte) 26), (byte) 1));
                    } else {
                        list3 = null;
                    }
                    if (list3 == null) {
                        list3 = fallback;
                    }
                    String subjectLine = null;
                    for (Object candidate : list3) {
                        if (StringMatching.startsWith((String) candidate, "Subject:", false)) {
                            subjectLine = (String) candidate;
                            // Only the first "Subject:" line counts.
                            break;
                        }
                    }
                    String str4 = null;
                    if (subjectLine != null) {
                        str4 = StringRemovers.trim(StringRemovers.removePrefix("Subject:", subjectLine)).toString();
                        // An empty subject falls back to the recorded reason, and then to the
                        // fixed text.
                        if (str4.length() <= 0) {
                            str4 = null;
                        }
                    }
                    if (str4 == null) {
                        String str6 = null;
                        if (recordedReason != null) {
                            String str7 = StringRemovers.trim(recordedReason).toString();
                            if (str7.length() > 0) {
                                str6 = str7;
                            }
                        }
                        str4 = str6 == null ? "reason not recorded" : str6;
                    }
                    StringBuilder sb = new StringBuilder("ApplicationNotResponding: ".concat(str4));
                    sb.append('\n');
                    // An empty line list still yields a valid report with a fixed note instead of
                    // threads.
                    if (list3.isEmpty()) {
                        sb.append("(the system kept no thread dump for this ANR)\n");
                    } else {
                        Iterator it2 = list3.iterator();
                        int i3 = 0;
                        // This finds the index of the first end marker or Waiting Channels header,
                        // where -1 means neither. For example, with the marker at index 0, the
                        // section below is empty.
                        while (true) {
                            if (!it2.hasNext()) {
                                i3 = -1;
                                break;
                            }
                            String line = (String) it2.next();
                            if (StringMatching.startsWith(line, "----- end ", false) || StringMatching.startsWith(line, "----- Waiting Channels: pid ", false)) {
                                break;
                            }
                            i3++;
                        }
                        // Without an end marker or Waiting Channels header, every line is scanned.
                        List subList = list3.subList(0, i3 < 0 ? list3.size() : i3);
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        // Lines starting with a quote open a thread block that runs until the next blank line.
                        boolean inThread = false;
                        // Lines outside thread blocks are kept only if they are pid headers, match
                        // an entry of ignoredPrefixes, match detailRule, or contain "frozen" in
                        // any case.
                        for (Object item : subList) {
                            String str10 = (String) item;
                            // A quote line always opens a new block, even inside another one.
                            if (StringMatching.startsWith(str10, "\"", false)) {
                                arrayList2.add(EffectUtils.toList(new String[]{str10}));
                                inThread = true;
                                continue;
                            }
                            if (inThread) {
                                if (!StringRemovers.isBlank(str10)) {
                                    ((List) CollectionUtils.last(arrayList2)).add(str10);
                                } else {
                                    inThread = false;
                                }
                                continue;
                            }
                            boolean keep = StringMatching.startsWith(str10, "----- pid ", false);
                            if (!keep) {
                                for (Object prefix : AnrPatterns.ignoredPrefixes) {
                                    if (StringMatching.startsWith(str10, (String) prefix, false)) {
                                        keep = true;
                                        break;
                                    }
                                }
                            }
                            if (!keep) {
                                keep = AnrPatterns.detailRule.containsMatchIn(str10) || StringRemovers.contains(str10, "frozen", true);
                            }
                            if (keep) {
                                arrayList.add(str10);
                            }
                        }
                        Iterator it3 = list3.iterator();
                        int i7 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i7 = -1;
                                break;
                            }
                            if (StringMatching.startsWith((String) it3.next(), "----- Waiting Channels: pid ", false)) {
                                break;
                            }
                            i7++;
                        }
                        if (i7 >= 0) {
                            // This takes the Waiting Channels section, from its header through the
                            // first following end marker inclusive, or to the end of the dump when
                            // there is no end marker.
                            List drop = CollectionUtils.drop(list3, i7 + 1);
                            Iterator it4 = drop.iterator();
                            int i8 = 0;
                            while (true) {
                                if (!it4.hasNext()) {
                                    i8 = -1;
                                    break;
                                }
                                if (StringMatching.startsWith((String) it4.next(), "----- end ", false)) {
                                    break;
                                }
                                i8++;
                            }
                            List three2 = i8 >= 0 ? CollectionUtils.takeFirst(drop, i8 + 1) : drop;
                            List singletonList = EffectUtils.singletonList(list3.get(i7));
                            ArrayList arrayList3 = new ArrayList();
                            Iterator it5 = three2.iterator();
                            while (it5.hasNext()) {
                                String str11 = (String) it5.next();
                                // Blank lines and "Cmd line:" lines are left out, but the header
                                // is kept as the section's first line.
                                if (!StringRemovers.isBlank(str11) && !StringMatching.startsWith(str11, "Cmd line:", false)) {
                                    arrayList3.add(str11);
                                }
                            }
                            // The section is only filled when a Waiting Channels header exists.
                            // Otherwise nothing is appended for it.
                            fallback = CollectionUtils.plus(singletonList, arrayList3);
                        }
                        Iterator it6 = arrayList.iterator();
                        while (it6.hasNext()) {
                            sb.append((String) it6.next());
                            sb.append('\n');
                        }
                        ArrayList arrayList4 = new ArrayList();
                        ArrayList arrayList5 = new ArrayList();
                        // The main thread's block is printed first, and the other blocks follow in
                        // dump order.
                        for (Object obj2 : arrayList2) {
                            if (StringMatching.startsWith((String) CollectionUtils.first((List) obj2), "\"main\" ", false)) {
                                arrayList4.add(obj2);
                            } else {
                                arrayList5.add(obj2);
                            }
                        }
                        Iterator it7 = ((List) CollectionUtils.plus(arrayList4, arrayList5)).iterator();
                        while (it7.hasNext()) {
                            sb.append('\n');
                            for (String line : (List<String>) it7.next()) {
                                if (StringMatching.startsWith(StringRemovers.trimStart(line).toString(), "native: #", false)) {
                                    // App paths are replaced first. Running pathRule first could
                                    // rewrite those lines before appPathRule sees them.
                                    line = AnrPatterns.pathRule.replace(AnrPatterns.appPathRule.replace(line, "[app]/"), "[path]");
                                }
                                sb.append(line);
                                sb.append('\n');
                            }
                        }
                        if (!fallback.isEmpty()) {
                            sb.append('\n');
                            Iterator it8 = fallback.iterator();
                            while (it8.hasNext()) {
                                sb.append((String) it8.next());
                                sb.append('\n');
                            }
                        }
                    }
                    // The report always ends with exactly one newline.
                    String str12 = StringConcat.concat(StringRemovers.trimEnd(sb.toString()).toString(), "\n");
                    Object sanitizeDefault;
                    try {
                        List list4 = StackTraceFilter.CAUSE_PREFIXES;
                        sanitizeDefault = StackTraceFilter.sanitize(str12);
                    } catch (Throwable e) {
                        sanitizeDefault = new Failure(e);
                    }
                    // If sanitize throws, the fallback sanitizer is used instead. An exception
                    // from the fallback propagates.
                    if (Result2.exceptionOrNull(sanitizeDefault) != null) {
                        List list4 = StackTraceFilter.CAUSE_PREFIXES;
                        sanitizeDefault = StackTraceFilter.sanitizeFallback(str12);
                    }
                    String sanitized = (String) sanitizeDefault;
                    // The earlier flag only changes the crash type written in the header.
                    CrashType crashType = vi.earlier ? CrashType.EARLIER_ANR : CrashType.ANR;
                    return AnrReporter.build(120000, AnrReporter.formatHeader(info, "main", vi.pid, crashType).concat(sanitized));
                }
                case 27: {
                    TimelineSource timeline = (TimelineSource) this.target;
                    long value = CryptoComposeUtils.roundPackedFloats(timeline.getDuration((Signal) ((Clock) this.payload).invoke()));
                    return new TimeValue(value);
                }
                case 28: {
                    ChannelHolder xta1 = (ChannelHolder) this.target;
                    ChannelEvent cua1 = (ChannelEvent) this.payload;
                    xta1.channel.handle(cua1);
                    return UnitMarker.INSTANCE;
                }

                default: {
                    ModerationHost x = (ModerationHost) this.target;
                    ((MutableState2) this.payload).setValue(Boolean.FALSE);
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(x), null, null, new SuspendLambdaTask((Object) x, (Object) null, (byte) 7), 3);
                    x.notifier.show(R.string.diagnostics_moderation_reset_done);
                    return UnitMarker.INSTANCE;
                }
                case 12: {
                    BluetoothMeshTransport js = (BluetoothMeshTransport) this.target;
                    LinkEventListener lq = (LinkEventListener) this.payload;
                    // A link is reported as true when it is in either the active set or the
                    // blocked set.
                    return Boolean.valueOf(js.activeKeys.contains(lq.getLink()) || js.blockedAddresses.contains(lq.getLink()));
                }
}
