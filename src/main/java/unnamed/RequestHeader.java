package unnamed;

/** A request's header part (ContentHolder holds it beside the body); no file of this version reads a member of it. */
public final class RequestHeader {
}
