/*
 * Holds a zip entry's DOS time and three version fields and renders them as a JSON object. Each
 * char field is written as its numeric value, and every value passes a finite-number check before
 * it is added.
 */
package unnamed;

public final class ZipEntryInfo {
    public long dosTime;
    public char versionMadeBy;
    public char lfhVersionMadeBy;
    public char versionExtract;

    @Override
    public final String toString() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        Long l = this.dosTime;
        ChannelHelper.checkFiniteNumber(l);
        builder.members.put("dos_time", l);
        Integer num = (int) this.versionMadeBy;
        ChannelHelper.checkFiniteNumber(num);
        builder.members.put("ceh_version_made_by", num);
        Integer num2 = (int) this.lfhVersionMadeBy;
        ChannelHelper.checkFiniteNumber(num2);
        builder.members.put("lfh_version_made_by", num2);
        Integer num3 = (int) this.versionExtract;
        ChannelHelper.checkFiniteNumber(num3);
        builder.members.put("version_extract", num3);
        return builder.toString();
    }
}
