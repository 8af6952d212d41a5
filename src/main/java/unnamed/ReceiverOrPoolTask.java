/*
 * A task whose execute does one of two jobs, picked by the constructor that built it, as the field
 * comment says. The fields are shared between the jobs: pools holds a ChannelRepository or
 * ConnectionPools, and requestContext holds a StateReceiver or TypeMapper. readOnly means either
 * that the receiver was registered or that a reader connection was requested.
 */
package unnamed;

import android.database.SQLException;

public final class ReceiverOrPoolTask implements fe4 {
   // 0: unregisters a receiver; 1: reports a timed-out connection acquisition
   public final byte mode;
   public final Object pools;
   public final boolean readOnly;
   public final Object requestContext;

   public ReceiverOrPoolTask(boolean registered, CancellableJob job, ChannelRepository repository, StateReceiver receiver) {
      this.mode = 0;
      this.pools = repository;
      this.requestContext = receiver;
      this.readOnly = registered;
   }

   public ReceiverOrPoolTask(ConnectionPools connectionPools, boolean readOnly, TypeMapper request) {
      this.mode = 1;
      this.pools = connectionPools;
      this.readOnly = readOnly;
      this.requestContext = request;
   }

   @Override
   public Object execute() {
      byte mode = this.mode;
      boolean flag = this.readOnly;
      Object unit = UnitMarker.INSTANCE;
      Object owner = this.pools;
      switch(mode) {
      case 0:
         ChannelRepository repository = (ChannelRepository)owner;
         StateReceiver receiver = (StateReceiver)this.requestContext;
         // Unregistering runs only when the receiver is marked registered. Any error is swallowed,
         // since Context.unregisterReceiver throws IllegalArgumentException for a receiver it does
         // not hold.
         if (flag) {
            try {
               repository.context.unregisterReceiver(receiver);
            } catch (Throwable ignored) {
            }
         }

         return unit;
      default:
         ConnectionPools connectionPools = (ConnectionPools)owner;
         TypeMapper request = (TypeMapper)this.requestContext;
         String kind;
         // readOnly picks the pool named in the message: true gives reader and false gives writer.
         if (flag) {
            kind = "reader";
         } else {
            kind = "writer";
         }

         // The report holds the timeout line, the request, then the writer pool and the reader
         // pool, each pool written into the same builder by its own appendTo.
         StringBuilder builder = new StringBuilder();
         builder.append("Timed out attempting to acquire a " + kind + " connection.");
         builder.append("\n\n");
         builder.append("Request coroutine: " + request);
         builder.append("\n\nWriter pool:\n");
         connectionPools.writers.appendTo(builder);
         builder.append("Reader pool:");
         builder.append('\n');
         connectionPools.readers.appendTo(builder);
         String report = builder.toString();

         try {
            Diagnostics.write(5, report);
            throw null;
         } catch (SQLException e) {
            e.printStackTrace();
            return unit;
         }
      }
   }
}
