package com.lanmelix.lifeworksfoundation;

/**
 * Thrown when data was expected but none was found.
 */
public final class NoDataException extends Exception {
}
