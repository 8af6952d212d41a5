/*
 * Runs a two-argument callback whose receiver is cast to a Composer. It calls
 * ChatAttachmentViews.showRelayNotice with the stored scope and both callbacks. The second
 * argument and the constructor's int are ignored, and both branches of kind make the same call
 * with the same expanded flag value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedConsumer implements Function2 {
 public final Function0 second;
 public final RelayState scope;
 public final byte kind;
 public final Function0 first;
 
 public ScopedConsumer(RelayState scope, Function0 first, Function0 second, int dummy, byte kind) {
  this.kind = kind;
  this.scope = scope;
  this.first = first;
  this.second = second;
 }
 
 @Override
 public final Object invoke(Object receiver, Object param) {
  byte kind = this.kind;
  Unit unit = Unit.INSTANCE;
  Function0 second = this.second;
  Function0 first = this.first;
  RelayState scope = this.scope;
  Composer composer = (Composer) receiver;
  if (kind == 1) {
   ChatAttachmentViews.showRelayNotice(scope, first, second, composer, ComposeUtilsKt.expandBits(49));
  }
  else {
   ChatAttachmentViews.showRelayNotice(scope, first, second, composer, ComposeUtilsKt.expandBits(49));
  }
  return unit;
 }
}
