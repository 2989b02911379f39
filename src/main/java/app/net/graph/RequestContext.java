/*
 * Bundles the state that one request flow shares: the order flow builder, the log level, an active
 * flag, three id sets and the settings. The constructor stores each reference as given without
 * copying, so the sets and the AtomicBoolean stay shared with the caller, and changes made through
 * either side are seen by both.
 */
package app.net.graph;

import orders.CreateOrderFlowBuilder;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestContext {
    public final CreateOrderFlowBuilder flowBuilder;
    public final LogLevel logLevel;
    public final AtomicBoolean active;
    public final HashSet requestIds;
    public final HashSet errorIds;
    public final HashSet loggedIds;
    public final Settings settings;

    public RequestContext(final CreateOrderFlowBuilder flowBuilder,
                          final LogLevel logLevel,
                          final AtomicBoolean active,
                          final HashSet requestIds,
                          final HashSet errorIds,
                          final HashSet loggedIds,
                          final Settings settings) {
        this.flowBuilder = flowBuilder;
        this.logLevel = logLevel;
        this.active = active;
        this.requestIds = requestIds;
        this.errorIds = errorIds;
        this.loggedIds = loggedIds;
        this.settings = settings;
    }
}
