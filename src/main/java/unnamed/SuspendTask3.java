/*
 * Runs as a coroutine body that reads a UTF-8 text file through the loader and returns its lines
 * as an ordered key/value map. create copies this task's loader and file name into a fresh task,
 * invoke starts that copy, and invokeSuspend does the reading. An IOException yields null instead
 * of a map, and any other throwable is rethrown unchecked.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import kotlin.io.CloseableKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

/**
 * The suspend block R8 merged from some thirty bodies; this version creates only kind 15 (ConfigLoader.loadConfig:
 * the language's emoji names read from the assets on the IO dispatcher). The other kinds wait in the piece
 * SuspendTask3.2.java (README).
 */
public final class SuspendTask3 extends TypedContinuation implements BinaryFunction {
   public final byte label;
   public final Object capture;
   /**
    * Holds the ConfigLoader, which create and invokeSuspend cast back.
    */
   public Object result;

   public SuspendTask3(Object result, Object capture, Continuation completion, byte label) {
      // The 2 matches the two arguments that invoke receives.
      super(2, completion);
      this.label = label;
      this.result = result;
      this.capture = capture;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      Unit unit = UnitMarker.INSTANCE;
      CoroutineScope scope = (CoroutineScope) receiver;
      return ((SuspendTask3) create((Continuation) completion, scope)).invokeSuspend(unit);
   }

   @Override
   public final Continuation create(Continuation completion, Object receiver) {
      // The scope argument is ignored, so each created task carries only the loader, the file name
      // and kind 15.
      return new SuspendTask3((ConfigLoader) this.result, (String) capture, completion, (byte) 15);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      try {
         Object capture = this.capture;
         // A failed resume outcome is rethrown here, before any file is opened.
         ResultKt.throwOnFailure(outcome);
         ConfigLoader loader = (ConfigLoader) this.result;
         String fileName = (String) capture;
         try {
            InputStream stream = (InputStream) loader.scopeFactory.open(fileName);
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            Map map;
            try {
               // Lines that EventMapper 14 does not read (blank, comments) map to null and are skipped.
               Sequence lines = SequencesKt.mapNotNull(TranslationComposables.linesAsSequence(reader), new EventMapper((byte) 14));
               // Keeps file order; a repeated key keeps its first position but takes the later
               // line's value.
               LinkedHashMap entries = new LinkedHashMap<>();
               Iterator iterator = lines.iterator();
               while (iterator.hasNext()) {
                  Pair2 pair = (Pair2) iterator.next();
                  entries.put(pair.first, pair.second);
               }
               map = MapBuilders.build(entries);
            } catch (Throwable e) {
               // Closes the reader and attaches any close failure to e before rethrowing.
               CloseableKt.closeFinally(reader, e);
               throw e;
            }
            reader.close();
            return map;
         } catch (IOException e) {
            // IOException from opening, reading or closing, including one rethrown above, ends
            // here as null.
            return null;
         }
      } catch (Throwable undeclared) {
         // Passes checked throwables through without a throws clause.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
