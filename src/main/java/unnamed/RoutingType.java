/*
 * Four routing kinds: broadcast plus three unicast variants for data, node info and routing.
 */
package unnamed;

public enum RoutingType {
   BROADCAST,
   DATA_UNICAST,
   NODEINFO_UNICAST,
   ROUTING_UNICAST;
}
