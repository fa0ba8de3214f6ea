// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.sentinel.client.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the guarded resource of a client method. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SentinelResource4Client {
    String value();
}
