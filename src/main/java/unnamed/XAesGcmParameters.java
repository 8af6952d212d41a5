/*
 * Describes X-AES-GCM key parameters: a salt size, and a variant that decides whether an ID prefix
 * is required. create checks the salt size before building, while the constructor takes any value.
 */
package unnamed;

import java.util.Objects;

public final class XAesGcmParameters extends BaseRecord3 {
    
    public final XChaCha20Variant variant;
    
    public final int saltSizeBytes;
    
    public XAesGcmParameters(final int saltSizeBytes, final XChaCha20Variant variant) {
        
        this.variant = variant;
        
        this.saltSizeBytes = saltSizeBytes;
    }
    
    public static XAesGcmParameters create(final int saltSizeBytes, final XChaCha20Variant variant) {
        
        // Sizes 8 through 12 pass; 7 or 13 reach the failure call, and null is returned if that
        // call does not throw.
        if (saltSizeBytes < 0x08 || saltSizeBytes > 0x0C) {
            
            Preconditions2.fail("Salt size must be between 8 and 12 bytes");
            
            return null;
        }
        
        return new XAesGcmParameters(saltSizeBytes, variant);
    }
    
    @Override
    public final boolean hasIdRequirement() {
        
        // Only the NO_PREFIX variant needs no ID; every other variant requires one.
        return variant != XChaCha20Variant.NO_PREFIX;
    }
    
    @Override
    public final boolean equals(final Object object) {
        
        if ((object instanceof XAesGcmParameters other)) {
            
            return (other.variant == variant && other.saltSizeBytes == saltSizeBytes);
        }
        
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Including the class literal folds the type into the hash, next to both fields that
        // equals compares.
        return Objects.hash(XAesGcmParameters.class, variant, saltSizeBytes);
    }
    
    @Override
    public final String toString() {
        return "X-AES-GCM Parameters (variant: " + variant + "" + "salt_size_bytes: " + saltSizeBytes + ")";
    }
}
