/*
 * Interprets a transcript by passing it to AgentFlow.Dialog.a and returning that result.
 */
package ai.solleto.voice;

public final class b implements AgentFlow.Interpreter {
    @Override
    public final Object interpret(String transcript) {
        return AgentFlow.Dialog.a(transcript);
    }
}
