/*
 * Immutable error value that pairs an ErrorType with a message. Two errors are equal when both
 * fields are equal. The Lombok getters and the getType and getMessage aliases return the same two
 * fields.
 */
package com.dordevel.insplus.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class ResourceError {
    private final ErrorType errorType;
    private final String errorMessage;

    public ResourceError(final ErrorType errorType, final String errorMessage) {
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    // Kotlin callers read the two fields as type and message.
    public ErrorType getType() {
        return errorType;
    }

    public String getMessage() {
        return errorMessage;
    }
}
