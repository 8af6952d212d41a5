/*
 * Holds one immutable snapshot of a radio screen's state as 34 final fields and gives it value
 * semantics. equals compares every field, hashCode folds every field into a chain multiplied by
 * 31, and toString prints every field in declaration order. The full constructor only stores its
 * arguments, while the three-argument constructor fills a sample snapshot and routes it through
 * the full one. A new field must be added to the full constructor, equals, hashCode and toString
 * together, or equal objects could hash differently or print incompletely.
 */
package unnamed;

import java.util.List;

/** The LoRa radio screen's state. */
public final class LoraRadioUiState {
  public final boolean enabled;
  public final boolean dmEnabled;
  public final boolean roomEnabled;
  public final String boardName;
  public final String boardAddress;
  public final int channel;
  /**
   * Compared by reference in equals and hashed without a null check, so hashCode needs it
   * non-null.
   */
  public final ConnectionState connection;
  public final String boardNodeNum;
  /**
   * snr, rssi and the other nullable reference fields contribute 0 to hashCode when null.
   */
  public final Float snr;
  public final Integer rssi;
  public final int heard;
  public final int boardsHeard;
  public final String firmware;
  public final BoardBattery battery;
  public final Integer airtimePercent;
  public final String radioConfig;
  public final String channelName;
  public final String publicChannel;
  public final boolean boardSetUp;
  public final String meshName;
  public final String knitName;
  public final boolean needsRename;
  public final boolean confirmSetup;
  public final boolean customPrimary;
  public final PresetMismatch presetMismatch;
  public final List boards;
  public final int hiddenBoards;
  public final boolean showAllBoards;
  public final boolean anyBonded;
  public final boolean provisioning;
  /**
   * Compared by reference in equals, like connection, but null-checked in hashCode.
   */
  public final SlotProvisionResult provisionOutcome;
  public final Integer dedicatedSlot;
  public final boolean dedicated;
  public final boolean confirmDedicated;

  public LoraRadioUiState(
      boolean enabled,
      boolean dmEnabled,
      boolean roomEnabled,
      String boardName,
      String boardAddress,
      int channel,
      ConnectionState connection,
      String boardNodeNum,
      Float snr,
      Integer rssi,
      int heard,
      int boardsHeard,
      String firmware,
      BoardBattery battery,
      Integer airtimePercent,
      String radioConfig,
      String channelName,
      String publicChannel,
      boolean boardSetUp,
      String meshName,
      String knitName,
      boolean needsRename,
      boolean confirmSetup,
      boolean customPrimary,
      PresetMismatch presetMismatch,
      List boards,
      int hiddenBoards,
      boolean showAllBoards,
      boolean anyBonded,
      boolean provisioning,
      SlotProvisionResult provisionOutcome,
      Integer dedicatedSlot,
      boolean dedicated,
      boolean confirmDedicated) {
    // Arguments are stored as given, with no null checks or copies, so boards stays the caller's
    // list and later changes to that list show through this state.
    this.enabled = enabled;
    this.dmEnabled = dmEnabled;
    this.roomEnabled = roomEnabled;
    this.boardName = boardName;
    this.boardAddress = boardAddress;
    this.channel = channel;
    this.connection = connection;
    this.boardNodeNum = boardNodeNum;
    this.snr = snr;
    this.rssi = rssi;
    this.heard = heard;
    this.boardsHeard = boardsHeard;
    this.firmware = firmware;
    this.battery = battery;
    this.airtimePercent = airtimePercent;
    this.radioConfig = radioConfig;
    this.channelName = channelName;
    this.publicChannel = publicChannel;
    this.boardSetUp = boardSetUp;
    this.meshName = meshName;
    this.knitName = knitName;
    this.needsRename = needsRename;
    this.confirmSetup = confirmSetup;
    this.customPrimary = customPrimary;
    this.presetMismatch = presetMismatch;
    this.boards = boards;
    this.hiddenBoards = hiddenBoards;
    this.showAllBoards = showAllBoards;
    this.anyBonded = anyBonded;
    this.provisioning = provisioning;
    this.provisionOutcome = provisionOutcome;
    this.dedicatedSlot = dedicatedSlot;
    this.dedicated = dedicated;
    this.confirmDedicated = confirmDedicated;
  }

  /** A sample state; each set bit of i replaces the matching sample value with its default. */
  public LoraRadioUiState(BoardBattery battery, List boards, int i) {
    // Bit 1 clears enabled, and bit 268435456 clears anyBonded. Bits 8, 16, 128, 256, 512, 4096,
    // 8192 and 65536 null boardName, boardAddress, boardNodeNum, snr, rssi, firmware, battery and
    // channelName. Bits 32 and 1024 zero channel and heard, and bit 67108864 zeroes hiddenBoards.
    // Bit 64 picks Off over Ready, and bit 33554432 gives an empty boards list. Other arguments
    // are fixed, so other bits are ignored; e.g. i = 9 gives enabled false and boardName null,
    // with all other sample values kept.
    this(
        (i & 1) == 0,
        true,
        true,
        (i & 8) != 0 ? null : "Meshtastic_1a2b",
        (i & 16) != 0 ? null : "AA:BB:CC:DD:EE:FF",
        (i & 32) != 0 ? 0 : 1,
        (i & 64) != 0 ? ConnectionState.Off : ConnectionState.Ready,
        (i & 128) != 0 ? null : "!12345678",
        (i & 256) != 0 ? null : Float.valueOf(6.5F),
        (i & 512) != 0 ? null : Integer.valueOf(-85),
        (i & 1024) != 0 ? 0 : 2,
        0,
        (i & 4096) != 0 ? null : "2.5.0",
        (i & 8192) != 0 ? null : battery,
        null,
        null,
        (65536 & i) == 0 ? "Knit" : null,
        null,
        false,
        null,
        null,
        false,
        false,
        false,
        null,
        (33554432 & i) != 0 ? EmptyList.INSTANCE : boards,
        (67108864 & i) != 0 ? 0 : 1,
        false,
        (i & 268435456) == 0,
        false,
        null,
        null,
        false,
        false);
  }

  @Override
  public final boolean equals(Object other) {
    // Identity short-circuits before the field comparisons; the instanceof check also rejects
    // null.
    if (this == other) return true;
    if (!(other instanceof LoraRadioUiState)) return false;
    LoraRadioUiState loraRadioUiState = (LoraRadioUiState) other;
    // Primitive fields, connection and provisionOutcome use ==, and the other reference fields go
    // through Equality.areEqual; the chain stops at the first mismatch.
    return this.enabled == loraRadioUiState.enabled
        && this.dmEnabled == loraRadioUiState.dmEnabled
        && this.roomEnabled == loraRadioUiState.roomEnabled
        && Equality.areEqual(this.boardName, loraRadioUiState.boardName)
        && Equality.areEqual(this.boardAddress, loraRadioUiState.boardAddress)
        && this.channel == loraRadioUiState.channel
        && this.connection == loraRadioUiState.connection
        && Equality.areEqual(this.boardNodeNum, loraRadioUiState.boardNodeNum)
        && Equality.areEqual(this.snr, loraRadioUiState.snr)
        && Equality.areEqual(this.rssi, loraRadioUiState.rssi)
        && this.heard == loraRadioUiState.heard
        && this.boardsHeard == loraRadioUiState.boardsHeard
        && Equality.areEqual(this.firmware, loraRadioUiState.firmware)
        && Equality.areEqual(this.battery, loraRadioUiState.battery)
        && Equality.areEqual(this.airtimePercent, loraRadioUiState.airtimePercent)
        && Equality.areEqual(this.radioConfig, loraRadioUiState.radioConfig)
        && Equality.areEqual(this.channelName, loraRadioUiState.channelName)
        && Equality.areEqual(this.publicChannel, loraRadioUiState.publicChannel)
        && this.boardSetUp == loraRadioUiState.boardSetUp
        && Equality.areEqual(this.meshName, loraRadioUiState.meshName)
        && Equality.areEqual(this.knitName, loraRadioUiState.knitName)
        && this.needsRename == loraRadioUiState.needsRename
        && this.confirmSetup == loraRadioUiState.confirmSetup
        && this.customPrimary == loraRadioUiState.customPrimary
        && Equality.areEqual(this.presetMismatch, loraRadioUiState.presetMismatch)
        && Equality.areEqual(this.boards, loraRadioUiState.boards)
        && this.hiddenBoards == loraRadioUiState.hiddenBoards
        && this.showAllBoards == loraRadioUiState.showAllBoards
        && this.anyBonded == loraRadioUiState.anyBonded
        && this.provisioning == loraRadioUiState.provisioning
        && this.provisionOutcome == loraRadioUiState.provisionOutcome
        && Equality.areEqual(this.dedicatedSlot, loraRadioUiState.dedicatedSlot)
        && this.dedicated == loraRadioUiState.dedicated
        && this.confirmDedicated == loraRadioUiState.confirmDedicated;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running hash by 31 before the next field is added. With running
    // hash h, a null boardName gives h * 31 and a non-null one gives (h + boardName.hashCode()) *
    // 31. BitHasher.combine, Utils.hashCombine3 and Hashing.hashList are handed the running value
    // and 31 for the boolean, int and list fields.
    int h = Boolean.hashCode(this.enabled);
    int hashFlags =
        BitHasher.combine(
            BitHasher.combine(h * 31, 31, this.dmEnabled), 31, this.roomEnabled);
    String boardName = this.boardName;
    int hashBoardName = (hashFlags + (boardName == null ? 0 : boardName.hashCode())) * 31;
    String boardAddress = this.boardAddress;
    // connection is added after channel and boardAddress have been folded in. The folding order
    // sets the hash value, so reordering steps changes hashes but keeps them consistent with
    // equals as long as every field stays included.
    int hashConnection = (this.connection.hashCode()
        + Utils.hashCombine3(this.channel, (hashBoardName + (boardAddress == null ? 0 : boardAddress.hashCode())) * 31, 31)) * 31;
    String boardNodeNum = this.boardNodeNum;
    int hashNodeNum = (hashConnection + (boardNodeNum == null ? 0 : boardNodeNum.hashCode())) * 31;
    Float snr = this.snr;
    int hashSnr = (hashNodeNum + (snr == null ? 0 : snr.hashCode())) * 31;
    Integer rssi = this.rssi;
    // heard and boardsHeard, both ints, go through Utils.hashCombine3 one after the other, each
    // taking the previous result as its running value.
    int hashHeard = Utils.hashCombine3(this.heard, (hashSnr + (rssi == null ? 0 : rssi.hashCode())) * 31, 31);
    int hashBoardsHeard = Utils.hashCombine3(this.boardsHeard, hashHeard, 31);
    String firmware = this.firmware;
    int hashFirmware = (hashBoardsHeard + (firmware == null ? 0 : firmware.hashCode())) * 31;
    BoardBattery batteryInfo = this.battery;
    int hashBattery = (hashFirmware + (batteryInfo == null ? 0 : batteryInfo.hashCode())) * 31;
    Integer airtimePercent = this.airtimePercent;
    int hashAirtime = (hashBattery + (airtimePercent == null ? 0 : airtimePercent.hashCode())) * 31;
    String radioConfig = this.radioConfig;
    int hashRadioConfig = (hashAirtime + (radioConfig == null ? 0 : radioConfig.hashCode())) * 31;
    String channelName = this.channelName;
    int hashChannelName = (hashRadioConfig + (channelName == null ? 0 : channelName.hashCode())) * 31;
    String publicChannel = this.publicChannel;
    int hashBoardSetUp = BitHasher.combine(
        (hashChannelName + (publicChannel == null ? 0 : publicChannel.hashCode())) * 31, 31, this.boardSetUp);
    String meshName = this.meshName;
    int hashMeshName = (hashBoardSetUp + (meshName == null ? 0 : meshName.hashCode())) * 31;
    String knitName = this.knitName;
    int hashKnitFlags =
        BitHasher.combine(BitHasher.combine(BitHasher.combine((hashMeshName + (knitName == null ? 0 : knitName.hashCode())) * 31, 31, this.needsRename), 31, this.confirmSetup), 31, this.customPrimary);
    PresetMismatch presetInfo = this.presetMismatch;
    int hashBoards = Hashing.hashList(this.boards, (hashKnitFlags + (presetInfo == null ? 0 : presetInfo.hashCode())) * 31, 31);
    int hashBoardFlags =
        BitHasher.combine(BitHasher.combine(
            BitHasher.combine(Utils.hashCombine3(this.hiddenBoards, hashBoards, 31), 31, this.showAllBoards), 31, this.anyBonded), 31, this.provisioning);
    SlotProvisionResult slotProvisionResult = this.provisionOutcome;
    int hashOutcome = (hashBoardFlags + (slotProvisionResult == null ? 0 : slotProvisionResult.hashCode())) * 31;
    Integer dedicatedSlot = this.dedicatedSlot;
    // The last field, confirmDedicated, is added without a final multiply; Boolean.hashCode gives
    // 1231 for true and 1237 for false.
    return Boolean.hashCode(this.confirmDedicated)
        + BitHasher.combine(
            (hashOutcome + (dedicatedSlot != null ? dedicatedSlot.hashCode() : 0)) * 31, 31, this.dedicated);
  }

  @Override
  public final String toString() {
    // Fields print in declaration order as name=value pairs; null fields print as null.
    StringBuilder sb = new StringBuilder("LoraRadioUiState(enabled=");
    sb.append(this.enabled);
    sb.append(", dmEnabled=");
    sb.append(this.dmEnabled);
    sb.append(", roomEnabled=");
    sb.append(this.roomEnabled);
    sb.append(", boardName=");
    sb.append(this.boardName);
    sb.append(", boardAddress=");
    sb.append(this.boardAddress);
    sb.append(", channel=");
    sb.append(this.channel);
    sb.append(", connection=");
    sb.append(this.connection);
    sb.append(", boardNodeNum=");
    sb.append(this.boardNodeNum);
    sb.append(", snr=");
    sb.append(this.snr);
    sb.append(", rssi=");
    sb.append(this.rssi);
    sb.append(", heard=");
    // Each helper call here ends with the label of the field appended right after it, e.g. ",
    // firmware=" before this.firmware; keep that pairing when reordering fields.
    Strings.appendTwoInts(sb, this.heard, ", boardsHeard=", this.boardsHeard, ", firmware=");
    sb.append(this.firmware);
    sb.append(", battery=");
    sb.append(this.battery);
    sb.append(", airtimePercent=");
    sb.append(this.airtimePercent);
    sb.append(", radioConfig=");
    sb.append(this.radioConfig);
    sb.append(", channelName=");
    Utils.appendFour(sb, this.channelName, ", publicChannel=", this.publicChannel, ", boardSetUp=");
    sb.append(this.boardSetUp);
    sb.append(", meshName=");
    sb.append(this.meshName);
    sb.append(", knitName=");
    Hashing.appendWithBoolean(sb, this.knitName, ", needsRename=", this.needsRename, ", confirmSetup=");
    BitHasher.appendWithBoolean(sb, this.confirmSetup, ", customPrimary=", this.customPrimary, ", presetMismatch=");
    sb.append(this.presetMismatch);
    sb.append(", boards=");
    sb.append(this.boards);
    sb.append(", hiddenBoards=");
    sb.append(this.hiddenBoards);
    sb.append(", showAllBoards=");
    sb.append(this.showAllBoards);
    sb.append(", anyBonded=");
    BitHasher.appendWithBoolean(sb, this.anyBonded, ", provisioning=", this.provisioning, ", provisionOutcome=");
    sb.append(this.provisionOutcome);
    sb.append(", dedicatedSlot=");
    sb.append(this.dedicatedSlot);
    sb.append(", dedicated=");
    sb.append(this.dedicated);
    sb.append(", confirmDedicated=");
    sb.append(this.confirmDedicated);
    sb.append(")");
    return sb.toString();
  }
}
