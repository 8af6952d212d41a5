/*
 * Pairs registered candidate specs one-to-one with the entries of a list by brute force. Every
 * ordering of the candidate indices is generated, and the first in which each candidate is
 * compatible with its assigned entry wins. The result lists the candidates by entry position.
 * Candidates must be added before matching.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList candidates = new ArrayList();

    // Collects every ordering of the values 0..n-1 into list.
    public static void generatePermutations(ArrayList list, int n, int[] arr, int index) {
        // arr is reused for every branch, so a finished ordering is cloned before it is stored.
        if (index >= arr.length) {
            list.add(arr.clone());
            return;
        }
        outer:
        for (int i = 0; i < n; i++) {
            // Values already placed in earlier slots are skipped; for n = 3 this yields 6
            // orderings.
            for (int j = 0; j < index; j++) {
                if (i == arr[j]) {
                    continue outer;
                }
            }
            arr[index] = i;
            generatePermutations(list, n, arr, index + 1);
        }
    }

    public final void addCandidate(CandidateSpec candidate) {
        this.candidates.add(candidate);
    }

    // Looks for an assignment of candidates to the entries of list in which every
    // candidate accepts its entry; returns the candidates in list order, or null.
    public final List findMatchingOrder(ArrayList list) {
        // An empty list matches even when candidates are registered.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        if (list.size() != this.candidates.size()) {
            return null;
        }
        int count = this.candidates.size();
        ArrayList permutations = new ArrayList();
        // This generates count! orderings, so the cost grows factorially with the number of
        // candidates.
        PermutationMatcher.generatePermutations(permutations, count, new int[count], 0);
        CandidateSpec[] ordered = new CandidateSpec[list.size()];
        Iterator iterator = permutations.iterator();
        while (iterator.hasNext()) {
            int[] permutation = (int[]) iterator.next();
            boolean matches = true;
            for (int i = 0; i < this.candidates.size(); ++i) {
                int target = permutation[i];
                if (target >= list.size()) {
                    continue;
                }
                CandidateSpec candidate = (CandidateSpec) this.candidates.get(i);
                CandidateSpec item = (CandidateSpec) list.get(target);
                boolean compatible;
                // A candidate accepts an entry when the entry's size order is not above its own
                // and the types are equal. The modes must also agree, unless either one is
                // DEFAULT.
                if (item.size.order > candidate.size.order || item.type != candidate.type) {
                    compatible = false;
                } else {
                    SpecMode mode = candidate.mode;
                    compatible = mode == SpecMode.DEFAULT
                            || item.mode == SpecMode.DEFAULT
                            || item.mode == mode;
                }
                matches &= compatible;
                if (!matches) {
                    break;
                }

                // ordered is shared across orderings, but a successful one writes every slot, so
                // values left by failed tries are overwritten.
                ordered[target] = (CandidateSpec) this.candidates.get(i);
            }

            if (matches) {
                // Arrays.asList returns a fixed-size list backed by ordered.
                return Arrays.asList(ordered);
            }
        }

        return null;
    }
}
