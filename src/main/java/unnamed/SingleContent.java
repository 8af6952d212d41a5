package unnamed;

import app.valtalio.knit.R;

import java.util.List;

/**
 * Content that one captured value fills (declared nowhere; written from ComposeUtils); kind picks the content.
 * Kind 1: the About screen's capabilities card (ComposeUtils.AboutCapabilities): the mask in hex, then one row per
 * set bit with its label and mask (AboutBuildInfo.getCapabilities). Kind 15: a chat hit's row content
 * (ComposeUtils.SearchResultChatItem): its title, and the discriminator beside it when there is one.
 */
public final class SingleContent implements xe4 {
    public final Object value;
    public final byte kind;

    public SingleContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.kind == 15) {
            ChatHit hit = (ChatHit) this.value;
            Texts.text(hit.title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                    131070);
            if (hit.discriminator != null) {
                Texts.text(hit.discriminator, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c, 0, 0, 131070);
            }
            return UnitMarker.INSTANCE;
        }
        AboutBuildInfo info = (AboutBuildInfo) this.value;
        ComposeUtils.InfoCard(StringResources.stringResource(R.string.about_capabilities_mask, c),
                FeatureFlags.formatHex(info.capabilities),
                ComposeKt.testTag(EmptyModifier.INSTANCE, "about_capabilities_mask"), c, 384);
        List capabilities = info.getCapabilities();
        for (int i = 0; i < capabilities.size(); i++) {
            Pair2 capability = (Pair2) capabilities.get(i);
            ComposeUtils.InfoCard((String) capability.first, FeatureFlags.formatHex((Long) capability.second),
                    ComposeKt.testTag(EmptyModifier.INSTANCE, "about_capability_" + capability.first), c, 384);
        }
        return UnitMarker.INSTANCE;
    }
}
