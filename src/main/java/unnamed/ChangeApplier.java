/*
 * The NodeApplier methods append to two buffers. The opcode buffer holds each operation code
 * followed by its integer arguments. The operand buffer holds object arguments in call order.
 * applyChanges walks both buffers with separate cursors and sends each code to the ApplyTarget,
 * then empties them so the instance can record a new batch. An exception during replay is wrapped
 * together with the buffers and the failing slot, and the target's finish runs whether replay
 * succeeds or fails.
 */
package unnamed;

/**
 * Records node operations as opcodes and operands and later replays them onto an apply target.
 */
public final class ChangeApplier implements NodeApplier {
    public final Object root;
    /**
     * Codes and int arguments are interleaved, and each code has a fixed argument count. For
     * example, code 3 (move) is followed by from, to and count, which takes four slots in all.
     */
    public final OpcodeList opcodes = new OpcodeList();
    /**
     * Object arguments are consumed in the order they were pushed, and the replay cursor must end
     * exactly at this list's size.
     */
    public final OperandList operands = new OperandList();

    public ChangeApplier(Object current) {
        this.root = current;
    }

    @Override
    public final Object getCurrent() {
        return this.root;
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        // Replayed as code 5, which calls updateNode with this index and instance.
        this.opcodes.push(5);
        this.opcodes.push(index);
        this.operands.push(instance);
    }

    @Override
    public final void insertBottomUp(Object current) {
        // Code 1 has no int argument; on replay its single operand goes to insertNode.
        this.opcodes.push(1);
        this.operands.push(current);
    }

    @Override
    public final void clear() {
        // On replay, code 8 may notify a forget observer at the target's current node before
        // everything is cleared.
        this.opcodes.push(8);
    }

    @Override
    public final void move(int from, int to, int count) {
        this.opcodes.push(3);
        this.opcodes.push(from);
        this.opcodes.push(to);
        this.opcodes.push(count);
    }

    @Override
    public final void remove(int index, int count) {
        this.opcodes.push(2);
        this.opcodes.push(index);
        this.opcodes.push(count);
    }

    @Override
    public final void end() {
        // Replayed as endGroup.
        this.opcodes.push(0);
    }

    @Override
    public final void set(int index, Object instance) {
        // Code 6 records a slot and an operand that replay reads but does not use, so both cursors
        // stay aligned.
        this.opcodes.push(6);
        this.opcodes.push(index);
        this.operands.push(instance);
    }

    @Override
    public final void invokeOnCurrent(BinaryFunction block, Object param) {
        // Code 7 carries two operands, block and then param, and replay passes them to
        // updateAnchor in that order.
        this.opcodes.push(7);
        this.operands.push(block);
        this.operands.push(param);
    }

    /**
     * Replays everything in one pass. A code with no case advances one slot. Code 4 is never
     * pushed by this class, but it is handled as onEndChanges.
     */
    public final void applyChanges(ApplyTarget applyTarget, Context2 context) {
        OpcodeList opcodes = this.opcodes;
        OperandList operands = this.operands;
        int size = opcodes.size;
        // Gathers the node that is current at each code 8 clear, and hands them to ApplyException
        // for diagnosis.
        OperandList computeStack = new OperandList();
        int currentOpCode = 0;
        int currentOperandIdx = 0;
        try {
            // slot reported in the ApplyException when a step fails
            int errorPosition = 0;
            try {
                while (currentOpCode < size) {
                    // Points at the code slot. Multi-slot cases move it forward before each
                    // argument read, so a failure names the exact slot that was being read.
                    errorPosition = currentOpCode;
                    switch (opcodes.get(currentOpCode)) {
                        case 0: {
                            applyTarget.endGroup();
                            currentOpCode++;
                            break;
                        }
                        case 1: {
                            applyTarget.insertNode(operands.get(currentOperandIdx));
                            currentOperandIdx++;
                            currentOpCode++;
                            break;
                        }
                        case 2: {
                            errorPosition = currentOpCode + 1;
                            int index = opcodes.get(currentOpCode + 1);
                            errorPosition = currentOpCode + 2;
                            applyTarget.removeNodes(index, opcodes.get(currentOpCode + 2));
                            currentOpCode += 3;
                            break;
                        }
                        case 3: {
                            errorPosition = currentOpCode + 1;
                            int from = opcodes.get(currentOpCode + 1);
                            errorPosition = currentOpCode + 2;
                            int to = opcodes.get(currentOpCode + 2);
                            errorPosition = currentOpCode + 3;
                            applyTarget.moveNodes(from, to, opcodes.get(currentOpCode + 3));
                            currentOpCode += 4;
                            break;
                        }
                        case 4: {
                            applyTarget.onEndChanges();
                            currentOpCode++;
                            break;
                        }
                        case 5: {
                            errorPosition = currentOpCode + 1;
                            applyTarget.updateNode(opcodes.get(currentOpCode + 1), operands.get(currentOperandIdx));
                            currentOperandIdx++;
                            currentOpCode += 2;
                            break;
                        }
                        case 6: {
                            // set operations are not replayed; their index and operand are only consumed
                            errorPosition = currentOpCode + 1;
                            opcodes.get(currentOpCode + 1);
                            // The cast still throws if the operand is not an OperandNode, and that
                            // failure is wrapped like any other.
                            OperandNode node = (OperandNode) operands.get(currentOperandIdx);
                            currentOperandIdx++;
                            currentOpCode += 2;
                            break;
                        }
                        case 7: {
                            BinaryFunction block = (BinaryFunction) operands.get(currentOperandIdx);
                            Object param = operands.get(currentOperandIdx + 1);
                            currentOperandIdx += 2;
                            applyTarget.updateAnchor(block, param);
                            currentOpCode++;
                            break;
                        }
                        case 8: {
                            Object currentObject = applyTarget.current;
                            if (currentObject instanceof ForgetObserver) {
                                ForgetObserver observer = (ForgetObserver) currentObject;
                                // The observer is notified only if the context's forget set
                                // agrees; the node is stacked and cleared in both cases.
                                if (((ObjectSet) context.forgetCandidates).shouldForget(observer)) {
                                    observer.onForgotten();
                                }
                            }
                            computeStack.push(currentObject);
                            applyTarget.clearAll();
                            currentOpCode++;
                            break;
                        }
                        default: {
                            currentOpCode++;
                            break;
                        }
                    }
                }
                errorPosition = currentOpCode - 1;
                // Every operand should be consumed exactly once. A mismatch is only reported, not
                // thrown, and the buffers are still emptied below.
                if (currentOperandIdx != operands.size) {
                    ErrorReporter.report("Applier operation size mismatch");
                }
                operands.clear();
                // Reset so that a later applyChanges does not replay this batch again.
                opcodes.size = 0;
            } catch (Exception error) {
                throw new ApplyException(operands, computeStack, opcodes, errorPosition, error);
            }
        } catch (Throwable error) {
            // Runs finish before rethrowing, so the target's finish step happens even when replay
            // fails.
            applyTarget.finish();
            throw error;
        }
        applyTarget.finish();
    }
}
