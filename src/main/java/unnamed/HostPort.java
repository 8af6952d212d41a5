/*
 * Holds a host normalized by HostNormalizer and a port from 1 to 65535, where -1 becomes 443.
 * equals and hashCode use both fields, and toString leaves out the port when it is 443.
 */
package unnamed;

public final class HostPort {
   public final String host;
   public final int port;

   public HostPort(String host, int port) {
      String hostOk = HostNormalizer.normalize(host);

      // If normalize returns null the host is rejected: the error is logged and throw null raises
      // a NullPointerException.
      if (hostOk != null) {
         this.host = hostOk;

         // Examples: -1 is stored as 443 and prints as the bare host; 8080 prints as host:8080; 0
         // or 65536 is logged and then fails with a NullPointerException.
         if (port == -1) {
            port = 443;
         } else if (1 > port || port >= 65536) {
            Logger3.error(Utils.formatIntPrefix(port, "unexpected port: "));
            throw null;
         }

         this.port = port;
      } else {
         Logger3.error("unexpected hostname: ".concat(host));
         throw null;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof HostPort n)) {
         return false;
      }

      if (!n.host.equals(this.host)){
         return false;
      }

      if (n.port != this.port) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.host.hashCode() * 31 + this.port;
   }


    @Override
    public final String toString() {
        String host = this.host;

        if(this.port == 443) {
            return host;
        }
        else {
            String port = String.valueOf(this.port);

            return host + ':' + port;
        }
    }
}
