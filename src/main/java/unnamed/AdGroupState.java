/*
 * Holds parallel per-ad arrays for one ad group: states, media, durations, languages and
 * providers, plus URIs derived from the media. The constructor requires states, media and
 * providers to have equal length. nextUnavailableIndex scans the states array. Equality and
 * hashing cover the count and the five supplied arrays but not the derived URIs.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroupState {

  public final int count;
  public final int[] states;
  public final AdMedia[] media;
  public final long[] durationsUs;
  public final Uri[] uris;
  public final String[] languages;
  public final AdProvider[] providers;

  static {
    // Reading this field forces PlatformUtil to initialize before any AdGroupState is used.
    String info = PlatformUtil.INFO;
  }

  public AdGroupState(int count, int[] states, AdMedia[] media, long[] durationsUs, String[] languages, AdProvider[] providers) {
    // Only these three lengths are compared; durationsUs and languages may be of any length.
    MediaUiUtils.requireTrue(states.length == media.length);
    MediaUiUtils.requireTrue(states.length == providers.length);

    this.count = count;
    this.states = states;
    this.media = media;
    this.durationsUs = durationsUs;
    // Each URI follows from the media entry at the same index, and a null entry gives a null URI,
    // so equals can skip this array.
    this.uris = new Uri[media.length];
    for (int i = 0; i < uris.length; i++) {
      uris[i] = media[i] == null ? null : media[i].configuration.uri;
    }
    this.languages = languages;
    this.providers = providers;
  }

  // Index of the first state after offset that is 0 or 1, or the number of states.
  public int nextUnavailableIndex(int offset) {
    // Example: with states {2, 3, 0, 2}, offset 0 checks index 1 (3) and then index 2 (0) and
    // returns 2. Offset 2 checks index 3 and returns 4, the length. Offset -1 starts the scan at
    // index 0.
    int index = offset + 1;
    while (index < states.length) {
      if (states[index] == 0 || states[index] == 1) {
        break;
      }
      index++;
    }
    return index;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || AdGroupState.class != other.getClass()) {
      return false;
    }
    AdGroupState adGroup = (AdGroupState) other;
    return count == adGroup.count
            && Arrays.equals(media, adGroup.media)
            && Arrays.equals(states, adGroup.states)
            && Arrays.equals(durationsUs, adGroup.durationsUs)
            && Arrays.equals(languages, adGroup.languages)
            && Arrays.equals(providers, adGroup.providers);
  }

  @Override
  public int hashCode() {
    int result = count;
    // Some steps only multiply by 31 and add nothing. The hash uses the same fields as equals, so
    // equal groups hash alike.
    result = 31 * result - 1;
    result = 31 * result;
    result = 31 * result + Arrays.hashCode(media);
    result = 31 * result + Arrays.hashCode(states);
    result = 31 * result + Arrays.hashCode(durationsUs);
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + Arrays.hashCode(languages);
    result = 31 * result + Arrays.hashCode(providers);
    return 31 * result;
  }
}
