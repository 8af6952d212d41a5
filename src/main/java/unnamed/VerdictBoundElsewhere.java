package unnamed;

/** 409 "bound-elsewhere": the key is bound to another device until boundTo (epoch milliseconds), if known. */
public final class VerdictBoundElsewhere implements TicketVerdict {
    public final Long boundTo;

    public VerdictBoundElsewhere(Long boundTo) {
        this.boundTo = boundTo;
    }
}
