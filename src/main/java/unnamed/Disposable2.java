package unnamed;

public interface Disposable2 extends Handle {
   void dispose();
}
