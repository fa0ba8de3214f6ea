// Stand-in for the company's utility library (com.evmedor.utils), which no registry serves.
package com.evmedor.utils.lang;

/** A unit of work from I to O. */
@FunctionalInterface
public interface Doitable<I, O> {
    O doit(I input) throws Exception;
}
