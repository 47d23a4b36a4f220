/*
 * Immutable story item, compared by id, mime type and URL. Only the URL has a getter, supplied by
 * Lombok.
 */
package com.dordevel.insplus.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class Story {
    private final long id;
    private final String mimeType;
    @Getter
    private final String url;

    public Story(final long id, final String mimeType, final String url) {
        this.id = id;
        this.mimeType = mimeType;
        this.url = url;
    }
}
