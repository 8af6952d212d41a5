/*
 * Builds one LoraRadioUiState from five inputs: connection config, connection info, a selected
 * channel index, radio status and connection flags. invoke gets them as a six-argument suspend
 * lambda, copies them into a new builder along with the provisioner, and runs invokeSuspend on
 * that copy, so the invoked instance is never changed. invokeSuspend reads those fields and works
 * out each display value in one pass with no suspension point. The values are connection state,
 * node id, airtime, channel names, hardware and preset checks, and the peer option list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ConnectionSnapshotBuilder extends SuspendLambda2 implements Serializable2 {

    /**
     * These five fields are filled in by invoke on the new builder before invokeSuspend reads
     * them.
     */
    public ConnectionConfig config;

    public ConnectionInfo info;

    public int channelIndex;

    public LoraStatus status;

    public ConnectionFlags flags;

    /**
     * Passed unchanged to each builder that invoke creates.
     */
    public final SessionProvisioner provisioner;

    public ConnectionSnapshotBuilder(SessionProvisioner sessionProvisioner, CoroutineContinuation continuation) {
        // 6 is the arity given to the suspend-lambda base and matches the six arguments of invoke,
        // the last being the continuation.
        super(6, continuation);
        this.provisioner = sessionProvisioner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        ConnectionConfig connectionConfig = (ConnectionConfig) obj;
        ConnectionInfo connectionInfo = (ConnectionInfo) obj2;
        // The index may be any Number and is narrowed with intValue; an argument of the wrong type
        // throws ClassCastException.
        int index = ((Number) obj3).intValue();
        LoraStatus loraStatus = (LoraStatus) obj4;
        ConnectionFlags connectionFlags = (ConnectionFlags) obj5;
        CoroutineContinuation continuation = (CoroutineContinuation) serializable;
        // A new builder per call keeps concurrent invocations from sharing the mutable fields.
        ConnectionSnapshotBuilder builder = new ConnectionSnapshotBuilder(this.provisioner, continuation);
        builder.config = connectionConfig;
        builder.info = connectionInfo;
        builder.channelIndex = index;
        builder.status = loraStatus;
        builder.flags = connectionFlags;
        return builder.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConnectionConfig connectionConfig = this.config;
        ConnectionInfo connectionInfo = this.info;
        int index = this.channelIndex;
        LoraStatus loraStatus = this.status;
        ConnectionFlags connectionFlags = this.flags;
        // The result argument is checked before any work; invoke always passes UnitValue.INSTANCE.
        ResultChecks.throwOnFailure(obj);
        String networkName = connectionInfo.networkName;
        List peers = connectionInfo.peers;
        ConnectionState2 connection = loraStatus.state;
        NodeNumber nodeNum = loraStatus.boardNodeNum;
        ConnectedState connected;
        // Channels, node details and LoRa config exist only for a ConnectedState. Every other
        // state leaves connected null, and the values derived from it become null or false.
        if (connection instanceof ConnectedState) {
            connected = (ConnectedState) connection;
        } else {
            connected = null;
        }
        // name of the selected channel, null when missing or empty
        String name;
        if (connected != null) {
            // Takes the first channel whose index equals the selected index, so index 2 with
            // channels 0, 1, 2 picks the third; no match gives null.
            Iterator iterator = connected.channels.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((Descriptor) candidate).index != index);
            Descriptor channelInfo = (Descriptor) candidate;
            if (channelInfo != null) {
                name = channelInfo.name;
                if (name == null || name.length() <= 0) {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        boolean hasKnit;
        // The two labeled blocks send no connection, an empty channel list and no match all to
        // false; hasKnit is true only if some channel is named exactly Knit.
        found: {
            notFound: {
                if (connected != null) {
                    List channels = connected.channels;
                    if (!channels.isEmpty()) {
                        Iterator iterator = channels.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!Objects2.areEqual(((Descriptor) iterator.next()).name, "Knit"));
                        hasKnit = true;
                        break found;
                    }
                }
            }
            hasKnit = false;
        }
        HardwareInfo hardware;
        // Hardware is resolved from the node number plus the connected node's long name; without a
        // node number it stays null even while connected.
        if (nodeNum != null) {
            int num = nodeNum.num;
            NodeDetails node;
            String nodeLongName;
            if (connected != null && (node = connected.node) != null) {
                nodeLongName = node.longName;
            } else {
                nodeLongName = null;
            }
            hardware = ActionHandler.resolve(num, nodeLongName);
        } else {
            hardware = null;
        }
        boolean dmEnabled = connectionConfig.dmEnabled;
        boolean bridgeEnabled = connectionConfig.bridgeEnabled;
        boolean roomEnabled = connectionConfig.roomEnabled;
        boolean showAll = connectionConfig.showAll;
        // Shows the label of the peer whose id equals the network name, or the raw network name
        // when none matches.
        Iterator peerIterator = peers.iterator();
        Object peerCandidate;
        do {
            if (!peerIterator.hasNext()) {
                peerCandidate = null;
                break;
            }
            peerCandidate = peerIterator.next();
        } while (!((PeerOption) peerCandidate).id.equals(networkName));
        PeerOption peerOption = (PeerOption) peerCandidate;
        String str = peerOption != null ? peerOption.label : networkName;
        ConnectionState2 connectionState2 = loraStatus.state;
        ConnectionState connectionState;
        // Disconnected is shown as Reconnecting, and both the unpaired and stale-bond states as
        // NeedsPairing; any state not listed goes to ProtoSerialization.throwUnsupported.
        if (connectionState2 instanceof ConnectedState) {
            connectionState = ConnectionState.Ready;
        } else if (connectionState2.equals(ConnectingState.INSTANCE) || connectionState2.equals(DialingState.INSTANCE) || (connectionState2 instanceof HandshakeState)) {
            connectionState = ConnectionState.Connecting;
        } else if (connectionState2 instanceof DisconnectedState) {
            connectionState = ConnectionState.Reconnecting;
        } else if ((connectionState2 instanceof UnpairedState) || (connectionState2 instanceof StaleBond)) {
            connectionState = ConnectionState.NeedsPairing;
        } else if (connectionState2.equals(UnavailableState.INSTANCE)) {
            connectionState = ConnectionState.Unavailable;
        } else if (connectionState2.equals(OffState.INSTANCE)) {
            connectionState = ConnectionState.Off;
        } else {
            ProtoSerialization.throwUnsupported();
            return null;
        }
        String nodeId;
        if (nodeNum != null) {
            Object[] args = new Object[1];
            int num = nodeNum.num;
            args[0] = new Integer(num);
            // Node number as an exclamation mark and eight lowercase hex digits: 305419896 becomes
            // !12345678, and a negative int prints its two's-complement bits, so -1 becomes
            // !ffffffff.
            nodeId = String.format("!%08x", Arrays.copyOf(args, 1));
        } else {
            nodeId = null;
        }
        Float lastSnr = loraStatus.lastSnr;
        Integer lastRssi = loraStatus.lastRssi;
        int heard = loraStatus.heard;
        int boardsHeard = loraStatus.boardsHeard;
        NodeDetails connectedNode;
        String longName;
        if (connected != null && (connectedNode = connected.node) != null) {
            longName = connectedNode.longName;
        } else {
            longName = null;
        }
        // Battery is reported only while connected, even when the status carries one.
        BoardBattery battery = connected != null ? loraStatus.battery : null;
        boolean passive;
        if (loraStatus.role == PeerRole.PASSIVE) {
            passive = true;
        } else {
            passive = false;
        }
        // airtime usage in percent, rounded up and kept within 0..100
        Airtime airtime;
        Integer airtimePercent;
        if (connected != null && (airtime = loraStatus.airtime) != null) {
            long total = airtime.limit;
            // Ceiling division in integers: used 1 with limit 3 gives (100 + 3 - 1) / 3 = 34. A
            // limit of zero or less gives 0 and never divides, and the int cast happens before the
            // clamp.
            int percent = total <= 0L ? 0 : CursorColumns.clampInt((int) ((airtime.used() * 100L + total - 1L) / total), 0, 100);
            airtimePercent = new Integer(percent);
        } else {
            airtimePercent = null;
        }
        LoraConfig summaryConfig;
        String presetSummary;
        if (connected != null && (summaryConfig = connected.loraConfig) != null) {
            Region region = summaryConfig.region;
            ModemPreset preset = summaryConfig.preset;
            // Region and preset are joined by their string forms with one space between them.
            presetSummary = region + " " + preset;
        } else {
            presetSummary = null;
        }
        // name of the primary channel, falling back to the preset label
        String primaryName;
        if (connected != null) {
            Iterable channels = connected.channels;
            LoraConfig loraConfig = connected.loraConfig;
            Iterator channelIterator = channels.iterator();
            Object primaryCandidate;
            do {
                if (!channelIterator.hasNext()) {
                    primaryCandidate = null;
                    break;
                }
                primaryCandidate = channelIterator.next();
            } while (((Descriptor) primaryCandidate).index != 0);
            Descriptor primary = (Descriptor) primaryCandidate;
            if (primary != null) {
                primaryName = primary.name;
            } else {
                primaryName = null;
            }
            // A missing primary channel and a null name both count as empty, so they fall back to
            // the preset label, or to null without a LoRa config.
            if (primaryName == null) {
                primaryName = "";
            }
            if (primaryName.length() == 0) {
                if (loraConfig != null) {
                    primaryName = loraConfig.preset.label;
                } else {
                    primaryName = null;
                }
            }
        } else {
            primaryName = null;
        }
        NodeDetails hardwareNode;
        HardwareInfo nodeHardware;
        String hardwareId;
        if (connected != null && (hardwareNode = connected.node) != null && (nodeHardware = hardwareNode.hardware) != null) {
            hardwareId = nodeHardware.id;
        } else {
            hardwareId = null;
        }
        String resolvedId = hardware != null ? hardware.id : null;
        HardwareInfo knitHardware;
        boolean hardwareMismatch;
        // Needs a Knit channel, a resolved hardware, the node's own hardware, and matches
        // returning false. connected is not null-checked here because hasKnit can be true only
        // while connected.
        if (hasKnit && hardware != null && connected.node != null && (knitHardware = connected.node.hardware) != null && !knitHardware.matches(hardware)) {
            hardwareMismatch = true;
        } else {
            hardwareMismatch = false;
        }
        // whether the primary channel carries a name other than the preset label
        boolean primaryRenamed;
        if (connected != null) {
            LoraConfig renameConfig = connected.loraConfig;
            int renamed;
            if (renameConfig != null) {
                Iterator primaryIterator = connected.channels.iterator();
                Object renameCandidate;
                do {
                    if (!primaryIterator.hasNext()) {
                        renameCandidate = null;
                        break;
                    }
                    renameCandidate = primaryIterator.next();
                } while (((Descriptor) renameCandidate).index != 0);
                Descriptor primaryChannel = (Descriptor) renameCandidate;
                if (primaryChannel != null) {
                    String channelName = primaryChannel.name;
                    String presetLabel = renameConfig.preset.label;
                    // 1 unless the name is empty or equals the preset label; a name equal to the
                    // label gives 0 and any other non-empty name gives 1.
                    renamed = (channelName.length() == 0 || channelName.equals(presetLabel) ? 1 : 0) ^ 1;
                } else {
                    renamed = 0;
                }
            } else {
                renamed = 0;
            }
            if (renamed == 1) {
                primaryRenamed = true;
            } else {
                primaryRenamed = false;
            }
        } else {
            primaryRenamed = false;
        }
        LoraConfig mismatchConfig;
        ModemPreset defaultPreset;
        ModemPreset currentPreset;
        PresetMismatch presetMismatch;
        // Reported only when the config uses presets, the region defines a default preset and the
        // current preset is a different object. It carries the current label, then the default
        // label.
        if (connected != null && (mismatchConfig = connected.loraConfig) != null && mismatchConfig.usePreset && (defaultPreset = mismatchConfig.region.defaultPreset) != null && (currentPreset = mismatchConfig.preset) != defaultPreset) {
            presetMismatch = new PresetMismatch(currentPreset.label, defaultPreset.label);
        } else {
            presetMismatch = null;
        }
        boolean bridgeActive = connectionFlags.bridgeActive;
        FilterSet filters = NameFilters.DEFAULT;
        // Options are the peers that pass the filter under the info's includeAll flag; each one is
        // marked selected when its id equals the network name.
        Iterable filtered = NameFilters.filter(networkName, peers, connectionInfo.includeAll);
        ArrayList options = new ArrayList<>(ListHelpers.sizeOrDefault(filtered, 10));
        for (PeerOption option : (Iterable<PeerOption>) filtered) {
            String optionId;
            options.add(new BoardOption(optionId = option.id, option.label, optionId.equals(networkName)));
        }
        FilterSet filtersAgain = NameFilters.DEFAULT;
        // Counts the peers the filter drops with includeAll false, whatever includeAll the options
        // used; 7 peers of which 5 pass gives 2.
        int hiddenCount = peers.size() - NameFilters.filter(networkName, peers, false).size();
        boolean includeAll = connectionInfo.includeAll;
        boolean hasPeers = !peers.isEmpty();
        boolean scanning = connectionFlags.scanning;
        ScanOutcome scanOutcome = connectionFlags.scanOutcome;
        LoraConfig budgetConfig;
        Integer budget;
        if (connected != null && (budgetConfig = connected.loraConfig) != null) {
            // The daily probe budget depends only on region and preset, and is null unless
            // connected with a LoRa config.
            budget = GeofenceExecutionLog.dailyBudgetForProbes(budgetConfig.region, budgetConfig.preset);
        } else {
            budget = null;
        }
        LoraConfig customConfig;
        boolean custom;
        if (connected != null && (customConfig = connected.loraConfig) != null && customConfig.isCustom()) {
            custom = true;
        } else {
            custom = false;
        }
        boolean debugMode = connectionFlags.debugMode;
        // The order must match the LoraRadioUiState constructor; many neighboring arguments share
        // a type, so swapping two of them still compiles.
        return new LoraRadioUiState(dmEnabled, bridgeEnabled, roomEnabled, showAll, str, networkName, index, connectionState, nodeId, lastSnr, lastRssi, heard, boardsHeard, longName, battery, passive, airtimePercent, presetSummary, name, primaryName, hasKnit, hardwareId, resolvedId, hardwareMismatch, bridgeActive,
                primaryRenamed, presetMismatch, options, hiddenCount, includeAll, hasPeers, scanning, scanOutcome, budget, custom, debugMode);
    }
}
