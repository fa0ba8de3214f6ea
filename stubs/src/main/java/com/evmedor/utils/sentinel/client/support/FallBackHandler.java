// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.sentinel.client.support;

/** Handed in by the caller of a client method; no client calls a member of it. */
public interface FallBackHandler {
}
