/*
 * Produces the v3 signature block data for an APK from a list of signer configurations. build()
 * first obtains content digests for the whole APK, then calls buildSignerBytes for each signer in
 * order and concatenates the results. Each signer record is built bottom-up: algorithm/digest
 * pairs, the encoded certificates, the SDK range and optional attributes form the signed data,
 * which is signed and then wrapped with the SDK range, signatures and public key. All multi-byte
 * integers are written little-endian.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECKey;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import android.util.Pair;

/** Builds the {@code APK Signature Scheme v3} block in an APK. */
public final class V3SignerBlockBuilder {

    /**
     * Written as an extra attribute only when present and platformVersion equals the specific
     * constant tested in buildSignerBytes.
     */
    public final OptionalInt rotationMinSdk;
    /**
     * Stored in the result of build() and compared against fixed constants to decide which
     * optional attributes each signer gets.
     */
    public final int platformVersion;
    public final ArrayList signers;
    public final SigningContext context;
    public final DigestConfig digestConfig;
    public final DigestConfig fallbackDigestConfig;
    public final ApkInfo apkInfo;

    public V3SignerBlockBuilder(
            SigningContext context,
            DigestConfig digestConfig,
            DigestConfig fallbackDigestConfig,
            ArrayList signers,
            ApkInfo apkInfo,
            int platformVersion,
            OptionalInt rotationMinSdk) {
        this.context = context;
        this.digestConfig = digestConfig;
        this.fallbackDigestConfig = fallbackDigestConfig;
        this.signers = signers;
        this.apkInfo = apkInfo;
        this.platformVersion = platformVersion;
        this.rotationMinSdk = rotationMinSdk;
    }

    /**
     * Picks algorithms from the key type and size. RSA keys of up to 3072 bits and EC keys whose
     * group order is up to 256 bits get the SHA-256 variant, plus its verity variant when z is
     * true. Larger keys get only the SHA-512 variant, and z is ignored; for example, a 4096-bit
     * RSA key yields just RSA_PKCS1_V1_5_WITH_SHA512. DSA always gets SHA-256, plus verity when z
     * is true. Any other algorithm throws InvalidKeyException.
     */
    public static List getSignatureAlgorithms(PublicKey publicKey, boolean z) throws InvalidKeyException {
        String algorithm = publicKey.getAlgorithm();
        if ("RSA".equalsIgnoreCase(algorithm)) {
            if (((RSAKey) publicKey).getModulus().bitLength() <= 3072) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(SignatureAlgorithm.RSA_PKCS1_V1_5_WITH_SHA256);
                if (z) {
                    arrayList.add(SignatureAlgorithm.VERITY_RSA_PKCS1_V1_5_WITH_SHA256);
                }
                return arrayList;
            }
            return Collections.singletonList(SignatureAlgorithm.RSA_PKCS1_V1_5_WITH_SHA512);
        } else if ("DSA".equalsIgnoreCase(algorithm)) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(SignatureAlgorithm.DSA_WITH_SHA256);
            if (z) {
                arrayList2.add(SignatureAlgorithm.VERITY_DSA_WITH_SHA256);
            }
            return arrayList2;
        } else if (!"EC".equalsIgnoreCase(algorithm)) {
            throw new InvalidKeyException(BuilderFinisher.concat("Unsupported key algorithm: ", algorithm));
        } else {
            if (((ECKey) publicKey).getParams().getOrder().bitLength() <= 256) {
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(SignatureAlgorithm.ECDSA_WITH_SHA256);
                if (z) {
                    arrayList3.add(SignatureAlgorithm.VERITY_ECDSA_WITH_SHA256);
                }
                return arrayList3;
            }
            return Collections.singletonList(SignatureAlgorithm.ECDSA_WITH_SHA512);
        }
    }

    public ListChangeListener build() throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException {

        // The content digests, keyed by ContentDigestType, come from the second element of the
        // returned pair and are needed by every signer.
        Pair pair = SigningUtils.computeContentDigests(this.apkInfo, this.context, this.digestConfig, this.fallbackDigestConfig, this.signers);
        Map contentDigests = (Map) pair.second;

        int size = this.signers.size();
        ArrayList list = new ArrayList(size);

        int i = 0;
        int i2 = 0;
        // i advances only after a signer succeeds, and i2 is its 1-based number, used in error
        // messages; the first signer to fail aborts the whole build with "Signer #n failed"
        // wrapping the cause.
        while (i < size) {
            SignerConfig signerConfig = (SignerConfig) this.signers.get(i);
            i2++;

            try {
                list.add(buildSignerBytes(signerConfig, contentDigests));
                i++;
            } catch (InvalidKeyException e) {
                throw new InvalidKeyException(BuilderFinisher.wrap(i2, "Signer #", " failed"), e);
            } catch (SignatureException e2) {
                throw new SignatureException(BuilderFinisher.wrap(i2, "Signer #", " failed"), e2);
            }
        }


        // The result pairs the packed signer records with platformVersion, together with the
        // content digests map.
        return new ListChangeListener(new ValuePair(SigningUtils.digestOf(
                new byte[][]{SigningUtils.concatenate(list)}),
                this.platformVersion),
                contentDigests);
    }

    public final byte[] buildSignerBytes(SignerConfig signerConfig, Map digests) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {

        // A signer with no certificates is rejected before any encoding; the public key is always
        // taken from the first certificate.
        if (signerConfig.certificates.isEmpty()) {
            throw new SignatureException("No certificates configured for signer");
        }
        byte[] encodedPublicKey = SigningUtils.encodePublicKey(((X509Certificate) signerConfig.certificates.get(0)).getPublicKey());
        ArrayList encodeCertificates;
        try {
            encodeCertificates = SigningUtils.encodeCertificates(signerConfig.certificates);
        } catch (CertificateEncodingException e) {
            throw new SignatureException("Failed to encode certificates", e);
        }
        ArrayList list = new ArrayList(signerConfig.signatureAlgorithms.size());
        // Each signature algorithm needs a digest of its content digest type in digests; a missing
        // one throws RuntimeException rather than a checked exception.
        for (SignatureAlgorithm signatureAlgorithm : (List<SignatureAlgorithm>) signerConfig.signatureAlgorithms) {
            ContentDigestType contentDigestType = signatureAlgorithm.contentDigestType;
            byte[] bArr = (byte[]) digests.get(contentDigestType);
            if (bArr != null) {
                list.add(new ValuePair((int) signatureAlgorithm.id, bArr));
            } else {
                throw new RuntimeException(contentDigestType + " content digest for " + signatureAlgorithm + " not computed");
            }
        }
        int minSdk = signerConfig.minSdk;
        int maxSdk = signerConfig.maxSdk;
        ArrayList arrayList = new ArrayList();

        // When a lineage is configured, each node is serialized and all nodes are wrapped in one
        // attribute.
        OffsetMapping offset = signerConfig.lineage;
        if (offset != null) {
            List nodes = (List) offset.nodes;
            ArrayList arrayList2 = new ArrayList();

            for (LineageNode certNode : (List<LineageNode>) nodes) {
                SignatureAlgorithm signatureAlgorithm2 = certNode.parentAlgorithm;
                // A node without a parent or child algorithm writes id 0 in its place.
                short s = signatureAlgorithm2 != null ? signatureAlgorithm2.id : (short) 0;

                SignatureAlgorithm signatureAlgorithm3 = certNode.childAlgorithm;
                short s2 = signatureAlgorithm3 != null ? signatureAlgorithm3.id : (short) 0;
                Certificate cert = certNode.certificate;

                byte[] serializedNode;
                try {
                    byte[] computeDigest = SigningUtils.computeDigest(cert.getEncoded());
                    // The inner record is the certificate's encoded bytes passed through
                    // computeDigest, followed by the 4-byte parent algorithm id.
                    ByteBuffer allocate = ByteBuffer.allocate(computeDigest.length + 4);
                    allocate.order(ByteOrder.LITTLE_ENDIAN);
                    allocate.put(computeDigest);
                    allocate.putInt(s);
                    serializedNode = SigningUtils.computeDigest(allocate.array());
                } catch (CertificateEncodingException e3) {
                    Errors.throwRuntimeWithCause("Failed to encode V3SigningCertificateLineage certificate", e3);
                    throw null;
                }


                byte[] signedData = SigningUtils.computeDigest(certNode.signedData);
                // Node layout: inner record, 4-byte flags, 4-byte child algorithm id, then the
                // node's signed data; the 8 extra bytes are those two ints.
                ByteBuffer allocate2 = ByteBuffer.allocate(serializedNode.length + 8 + signedData.length);
                allocate2.order(ByteOrder.LITTLE_ENDIAN);
                allocate2.put(serializedNode);
                allocate2.putInt(certNode.flags);
                allocate2.putInt(s2);
                allocate2.put(signedData);
                arrayList2.add(allocate2.array());
            }
            byte[] allEntries = SigningUtils.concatenate(arrayList2);
            ByteBuffer allocate3 = ByteBuffer.allocate(allEntries.length + 4);
            allocate3.order(ByteOrder.LITTLE_ENDIAN);
            // A 4-byte value of 1 precedes the concatenated node entries.
            allocate3.putInt(1);
            allocate3.put(allEntries);

            // Attribute framing: a 4-byte length, a 4-byte id, then the value. The length counts
            // the id plus the value, hence value length + 4; the buffer holds 8 more bytes than
            // the value.
            ByteBuffer allocate4 = ByteBuffer.allocate(allocate3.array().length + 8);
            allocate4.order(ByteOrder.LITTLE_ENDIAN);
            allocate4.putInt(allocate3.array().length + 4);
            allocate4.putInt(1000370060);
            allocate4.put(allocate3.array());
            arrayList.add(allocate4.array());
        }

        boolean z = signerConfig.rotationEnabled;
        int platformVersion = this.platformVersion;
        // This 8-byte attribute has a length of 4 and an id, with no value; it is added only when
        // rotation is enabled and platformVersion equals this exact constant.
        if (z && platformVersion == 462663009) {
            ByteBuffer allocate5 = ByteBuffer.allocate(8);
            allocate5.order(ByteOrder.LITTLE_ENDIAN);
            allocate5.putInt(4);
            allocate5.putInt(-1029262406);
            arrayList.add(allocate5.array());
        }
        OptionalInt optionalInt = this.rotationMinSdk;
        // This 12-byte attribute has a length of 8, an id and the 4-byte minimum SDK from
        // rotationMinSdk.
        if (optionalInt.isPresent() && platformVersion == -262969152) {
            int asInt = optionalInt.getAsInt();
            ByteBuffer allocate6 = ByteBuffer.allocate(12);
            allocate6.order(ByteOrder.LITTLE_ENDIAN);
            allocate6.putInt(8);
            allocate6.putInt(1436519170);
            allocate6.putInt(asInt);
            arrayList.add(allocate6.array());
        }
        // The copy loop below needs sum2 to equal the total byte length of the attribute arrays;
        // when no attribute was added, the attributes section is empty.
        int sum2 = arrayList.stream().mapToInt(new IntToIntFunction((byte) 2)).sum();

        byte[] concat;
        if (sum2 == 0) {
            concat = new byte[0];
        } else {
            byte[] bArr3 = new byte[sum2];
            int i = 0;
            for (Object o : arrayList) {
                byte[] bArr4 = (byte[]) o;
                System.arraycopy(bArr4, 0, bArr3, i, bArr4.length);
                i += bArr4.length;
            }
            concat = bArr3;
        }

        // Signed data: digests, certificates, SDK range and additional attributes
        byte[] computeDigest = SigningUtils.computeDigest(ByteSequenceUtils.packChunks(list));
        byte[] computeDigest2 = SigningUtils.computeDigest(SigningUtils.concatenate(encodeCertificates));
        byte[] computeDigest3 = SigningUtils.computeDigest(concat);
        // Signed data layout: algorithm/digest pairs, certificates, 4-byte min SDK, 4-byte max
        // SDK, then attributes; the 8 is for the two SDK ints.
        ByteBuffer buffer = ByteBuffer.allocate(computeDigest.length + computeDigest2.length + 8 + computeDigest3.length);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(computeDigest);
        buffer.put(computeDigest2);
        buffer.putInt(minSdk);
        buffer.putInt(maxSdk);
        buffer.put(computeDigest3);
        byte[] signedDataBytes = buffer.array();

        // Signer: signed data, SDK range, signatures and public key
        int signerMinSdk = signerConfig.minSdk;
        int signerMaxSdk = signerConfig.maxSdk;
        // Signatures are computed over the raw signed-data bytes, before they are passed through
        // computeDigest for the signer record.
        ArrayList signatures = SigningUtils.signaturesFor(signerConfig, signedDataBytes);
        byte[] signedDataBlock = SigningUtils.computeDigest(signedDataBytes);
        byte[] signaturesBlock = SigningUtils.computeDigest(ByteSequenceUtils.packChunks(signatures));
        byte[] publicKeyBlock = SigningUtils.computeDigest(encodedPublicKey);
        // Signer record layout: signed data, 4-byte min and max SDK, signatures, public key.
        ByteBuffer signerBuffer = ByteBuffer.allocate(signedDataBlock.length + 8 + signaturesBlock.length + publicKeyBlock.length);
        signerBuffer.order(ByteOrder.LITTLE_ENDIAN);
        signerBuffer.put(signedDataBlock);
        signerBuffer.putInt(signerMinSdk);
        signerBuffer.putInt(signerMaxSdk);
        signerBuffer.put(signaturesBlock);
        signerBuffer.put(publicKeyBlock);
        return signerBuffer.array();
    }
}
