/*
 * Builds, once at class load, a zg4 of three timeline converters keyed by a packed pair of ez0
 * codes: the second code shifted left 6 bits, ORed with the first.
 */
package unnamed;

public abstract class TransitionTable
{
    public static final zg4 transitions;

    static {
        ez0 timelineE = hz0.e;

        int timelineECode = timelineE.c;
        z61 identityTimeline = new z61(timelineE, timelineE, 1);
        // For codes a and b the key is b*64+a, so keys stay distinct only while every code is
        // below 64.
        int fromECode = timelineECode << 6 | timelineECode;

        ez0 timelineX = hz0.x;
        int timelineXCode = timelineX.c;
        b71 offsetTimelineE = new b71(timelineE, timelineX, 0);
        int eToXCode = timelineXCode << 6 | timelineECode;

        int xToECode = timelineECode << 6 | timelineXCode;
        b71 offsetTimelineX = new b71(timelineX, timelineE, 0);

        zg4 result = StandardMaps.EMPTY_MAP;
        result = new zg4();

        result.h(fromECode, identityTimeline);
        result.h(eToXCode, offsetTimelineE);
        result.h(xToECode, offsetTimelineX);
        transitions = result;
    }
}
