// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.sentinel.client.out;

/** Base type of the microservice clients. */
public abstract class AbstractMsClient {
}
