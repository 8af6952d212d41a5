package unnamed;

import com.google.crypto.tink.KeyTemplates;
import java.security.GeneralSecurityException;

/**
 * Adapter: Tink's named key templates (com.google.crypto.tink.KeyTemplates) under the name the code uses. An
 * unknown name throws Tink's GeneralSecurityException.
 */
public final class KeyTemplateRegistry {
    public final com.google.crypto.tink.KeyTemplate template;

    public KeyTemplateRegistry(com.google.crypto.tink.KeyTemplate template) {
        this.template = template;
    }

    public static KeyTemplateRegistry byName(String name) throws GeneralSecurityException {
        return new KeyTemplateRegistry(KeyTemplates.get(name));
    }

    public KeyParams parameters() throws GeneralSecurityException {
        return new KeyParams(template.toParameters());
    }
}
