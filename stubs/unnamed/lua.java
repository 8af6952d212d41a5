package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface lua {
    void a(long a0, op9 a1);
    void b();
    void c();
    void d();
    void e(long a0);
    void onCancel();
}
