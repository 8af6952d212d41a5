/*
 * The two encodings a signature can take: IEEE P1363 fixed-width concatenation or a DER-encoded
 * ASN.1 structure.
 */
package unnamed;

public enum SignatureFormat {
    IEEE_P1363,
    DER
}
