/*
 * Immutable user record, built in one constructor call. Lombok supplies a getter for every field,
 * and equality and toString cover every field, stories included.
 */
package com.dordevel.insplus.model;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class User {
    private final long id;
    private final String username;
    private final String fullName;
    private final String profilePicId;

    private final String profilePicUrl;
    private final String hdProfilePicUrl;

    /**
     * For boolean fields named isX, Lombok names the getter after the field itself, so this one is
     * isVerified() rather than isIsVerified().
     */
    private final boolean isVerified;
    private final boolean isPrivate;
    private final boolean isFavorite;

    private final List<Story> stories;

    public User(final long id, final String username, final String fullName,
                final String profilePicId, final String profilePicUrl, final String hdProfilePicUrl,
                final boolean isVerified, final boolean isPrivate, boolean isFavorite,
                final List<Story> stories) {
        this.id = id;
        this.username = username;
        this.fullName = fullName;
        this.profilePicId = profilePicId;
        this.profilePicUrl = profilePicUrl;
        this.hdProfilePicUrl = hdProfilePicUrl;
        this.isVerified = isVerified;
        this.isPrivate = isPrivate;
        this.isFavorite = isFavorite;
        // The list is stored as given, so any later change a caller makes to it shows through
        // getStories.
        this.stories = stories;
    }
}
