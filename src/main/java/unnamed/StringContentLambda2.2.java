// The rest of StringContentLambda2 (StringContentLambda2.java): switch values 0 to 4, 6 to 14, 16, 18, 19, 21 and the default (labels,
// peer filters, the diagnostics and location texts, the stop icon, the voice text). Their composables are not in the
// build yet; they wait here, out of it (not-built.txt).
package unnamed;

public final class StringContentLambda2 implements BinaryFunction {
    public final Object invoke(Object arg1, Object arg2) {
      PeerRecord none = null;
      switch(switchId) {
         case 0: {
            Composer $composer = (Composer)arg1;
            LabelRow.show(value, $composer, ChangedFlags.update(1));
            return unit;
         }
         case 1: {
            PeerRecord peer = (PeerRecord)arg2;
            return !StringUtils.areEqual(peer.device.getAddress(), value) ? peer : none;
         }
         case 2: {
            PeerRecord peer = (PeerRecord)arg2;
            return !StringUtils.areEqual(peer.device.getAddress(), value) ? peer : none;
         }
         case 3: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            if (value == null) {
               value = ExceptionUnwrapper.stringInGroup($composer, 1971033192, R.string.call_settings_stun_hint, $composer, false);
            } else {
               $composer.a0(1971032913);
               $composer.p(false);
            }

            PanelBuilder.text(value, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            return unit;
         }
         case 4: {
            Composer $composer = (Composer)arg1;
            ComposeHelper.show(value, $composer, ChangedFlags.update(1));
            return unit;
         }
         case 6: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            FontWeight2 style = ((ResourcesHolder)$composer.j(LocalResources.key)).bodyStyle;
            FontWeight weight = FontWeight.Z;
            long color = ((ThemeColors)$composer.j(ThemeColorsKey.key)).secondaryColor;
            PanelBuilder.text(this.text, null, color, null, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 1572864, 0, 131002);
            return unit;
         }
         case 7: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            FontWeight2 style = ((ResourcesHolder)$composer.j(LocalResources.key)).bodyStyle;
            PanelBuilder.text(this.text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 131070);
            return unit;
         }
         case 8: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }
            String label = StringResources.stringResource(R.string.diagnostics_profile_age, new Object[] { value }, $composer);
            FontWeight2 style = ((ResourcesHolder)$composer.j(LocalResources.key)).labelStyle;
            long color = ((ThemeColors)$composer.j(ThemeColorsKey.key)).secondaryColor;
            PanelBuilder.text(label, null, color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 131066);
            return unit;
         }
         case 9: {
            Composer $composer = (Composer)arg1;
            DiagnosticsScreen.presenceKeyChip(value, $composer, ChangedFlags.update(1));
            return unit;
         }
         case 10: {
            Composer $composer = (Composer)arg1;
            DiagnosticsScreen.captionText(value, $composer, ChangedFlags.update(1));
            return unit;
         }
         case 11: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            String shown = this.text;
            if (shown.length() > 0) {
               $composer.a0(-734886998);
               PanelBuilder.text(shown, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            } else {
               $composer.a0(-1306649885);
            }

            $composer.p(false);
            return unit;
         }
         case 12: {
            Composer $composer = (Composer)arg1;
            AppUtils2.showEmptyEmojiSearch(value, $composer, ChangedFlags.update(1));
            return unit;
         }
         case 13: {
            Composer $composer = (Composer)arg1;
            CardDispatcher.show(value, $composer, ChangedFlags.update(1));
            return unit;
         }
         case 14: {
            Composer $composer = (Composer)arg1;
            ChatLocationUi.ShowLocationText(value, $composer, ChangedFlags.update(1));
            return unit;
         }
         case 16: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            SizeTokens.drawBadge(value, 0.0F, null, $composer, 48);
            return unit;
         }
         case 18: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            ImageVector shareIcon = RelayUtils.getShareIcon();
            Modifier iconSize = SizeModifiers.size(modifier, 20.0F);
            ImageComposables.drawVector((a05) shareIcon, this.text, iconSize, 0L, $composer, 384, 8);
            return unit;
         }
         case 19: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            PanelBuilder.text(this.text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241662);
            return unit;
         }
         case 21: {
            Composer $composer = (Composer)arg1;
            int $dirty = (Integer)arg2;
            if (!$composer.R($dirty & 1, ($dirty & 3) != 2)) {
               $composer.U();
               return unit;
            }

            // Emits a centered box layout node holding a stop icon.
            LayoutPolicy policy = BoxLayouts.measurePolicy(MeshSupport.center, false);
            int keyHash = Long.hashCode($composer.T);
            Policy locals = $composer.l();
            Modifier materialized = Delay2.materialize($composer, modifier);

            $composer.d0();
            if ($composer.S) {
               $composer.k(LayoutNodeFactory.CREATE);
            } else {
               $composer.n0();
            }

            ComposerCreatedEventDispatcherKt.set(MeshSupport.neverEqualC, $composer, policy);
            ComposerCreatedEventDispatcherKt.set(MeshSupport.neverEqualB, $composer, locals);
            ComposerCreatedEventDispatcherKt.set(MeshSupport.neverEqualD, $composer, keyHash);
            ComposerCreatedEventDispatcherKt.applyKeyHash($composer);
            ComposerCreatedEventDispatcherKt.set(MeshSupport.neverEqualA, $composer, materialized);
            ImageVector icon = RelayUtils.placeholderIcon;
            if (icon == null) {
               ImageVectorBuilder2 builder = new ImageVectorBuilder2("Filled.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultIndex = Indices.DEFAULT_INDEX;
               SolidBrush brush = new SolidBrush(Color.b);
               ArrayList nodes = new ArrayList(32);
               nodes.add(new PathNode.MoveTo(6.0F, 6.0F));
               nodes.add(new PathNode.RelativeHorizontalTo(12.0F));
               nodes.add(new PathNode.RelativeVerticalTo(12.0F));
               nodes.add(new PathNode.HorizontalTo(6.0F));
               nodes.add(PathNode.Close.c);
               ImageVectorBuilder2.addPath(builder, nodes, brush);
               icon = builder.build();
               RelayUtils.placeholderIcon = icon;
            }

            Modifier iconSize = SizeModifiers.size(modifier, 24.0F);
            ImageComposables.drawVector((a05) icon, this.text, iconSize, 0L, $composer, 384, 8);
            $composer.p(true);
            return unit;
         }
         default: {
            Composer $composer = (Composer)arg1;
            VoiceMessageUiKt.VoiceText(value, $composer, ChangedFlags.update(1));
            return unit;
         }
      }
   }
}
