/*
 * Contract for a renderer that is enabled on a MediaStream with an offset, then switched, reset or
 * released.
 */
package unnamed;

public interface StreamRenderer {

  void setListener(RendererListener listener);

  void enable(MultiHolder holder, MediaStream stream, long offsetUs);

  void replaceStream(MediaStream stream);

  void reset();

  void setTimeline(AliasKey timeline);

  void setSinkInfo(SinkInfo info);

  void release() throws ReleaseException;

}
