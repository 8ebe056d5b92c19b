/*
 * Marks a collector as a flow by extending Collector without adding any members.
 */
package app.flow;

public interface Flow extends Collector {
}
