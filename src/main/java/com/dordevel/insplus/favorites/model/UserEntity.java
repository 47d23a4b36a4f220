/*
 * Immutable value holding one user's profile data: numeric id, privacy and verification flags,
 * three profile-picture strings, username and full name. The primary constructor rejects null
 * strings. A synthetic constructor with a bit mask fills omitted arguments with defaults, and the
 * no-argument constructor uses it to build an all-default entity. Equality, hashing and text form
 * all cover all eight fields.
 */
package com.dordevel.insplus.favorites.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserEntity {
    private final long id;
    private final boolean isPrivate;
    private final boolean isVerified;
    private final String profilePicId;
    private final String profilePicUrl;
    private final String hdProfilePicUrl;
    private final String username;
    private final String fullName;

    /**
     * Each String argument is checked and a null one throws before any field is set; id and the
     * two flags are primitives and need no check.
     */
    public UserEntity(long id, boolean isPrivate, boolean isVerified, String profilePicId, String profilePicUrl, String hdProfilePicUrl, String username, String fullName) {
        Intrinsics.checkParameterIsNotNull(profilePicId, "profilePicId");
        Intrinsics.checkParameterIsNotNull(profilePicUrl, "profilePicUrl");
        Intrinsics.checkParameterIsNotNull(hdProfilePicUrl, "hdProfilePicUrl");
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        this.id = id;
        this.isPrivate = isPrivate;
        this.isVerified = isVerified;
        this.profilePicId = profilePicId;
        this.profilePicUrl = profilePicUrl;
        this.hdProfilePicUrl = hdProfilePicUrl;
        this.username = username;
        this.fullName = fullName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getHdProfilePicUrl() {
        return this.hdProfilePicUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final String getProfilePicId() {
        return this.profilePicId;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isPrivate() {
        return this.isPrivate;
    }

    public final boolean isVerified() {
        return this.isVerified;
    }

    // Each bit of mask marks a parameter that takes its default value
    public UserEntity(long id, boolean isPrivate, boolean isVerified, String profilePicId, String profilePicUrl, String hdProfilePicUrl, String username, String fullName, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask replaces argument n with its default, in field order. For example, mask 64
        // keeps every given value except username, which becomes "". Nulls passed for masked
        // strings never reach the primary constructor's checks.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? false : isPrivate, (mask & 4) != 0 ? false : isVerified, (mask & 8) != 0 ? "" : profilePicId, (mask & 16) != 0 ? "" : profilePicUrl, (mask & 32) != 0 ? "" : hdProfilePicUrl, (mask & 64) != 0 ? "" : username, (mask & 128) != 0 ? "" : fullName);
    }

    public UserEntity() {
        // 255 has all eight low bits set, so every field takes its default: id 0, both flags
        // false, every string "". The nulls passed here are discarded by the mask.
        this(0, false, false, null, null, null, null, null, 255, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserEntity) {
            UserEntity userEntity = (UserEntity) obj;
            // Compares all eight fields; strings are compared by content through
            // Intrinsics.areEqual, so two separately built entities with the same values are
            // equal.
            return this.id == userEntity.id && this.isPrivate == userEntity.isPrivate && this.isVerified == userEntity.isVerified && Intrinsics.areEqual(this.profilePicId, userEntity.profilePicId) && Intrinsics.areEqual(this.profilePicUrl, userEntity.profilePicUrl) && Intrinsics.areEqual(this.hdProfilePicUrl, userEntity.hdProfilePicUrl) && Intrinsics.areEqual(this.username, userEntity.username) && Intrinsics.areEqual(this.fullName, userEntity.fullName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as hash = hash * 31 + field, with true counting 1,
        // false 0, and a null string 0. The multiplications wrap in int arithmetic.
        int hashCode = Long.hashCode(this.id) * 31;
        boolean privateValue = this.isPrivate;
        int verifiedHash = 1;
        int withPrivate = (hashCode + (privateValue ? 1 : 0)) * 31;
        boolean verifiedValue = this.isVerified;
        if (!verifiedValue) {
            verifiedHash = 0;
        }
        int withVerified = (withPrivate + verifiedHash) * 31;
        String picId = this.profilePicId;
        int fullNameHash = 0;
        int withPicId = (withVerified + (picId != null ? picId.hashCode() : 0)) * 31;
        String picUrl = this.profilePicUrl;
        int withPicUrl = (withPicId + (picUrl != null ? picUrl.hashCode() : 0)) * 31;
        String hdPicUrl = this.hdProfilePicUrl;
        int withHdPicUrl = (withPicUrl + (hdPicUrl != null ? hdPicUrl.hashCode() : 0)) * 31;
        String name = this.username;
        int withUsername = (withHdPicUrl + (name != null ? name.hashCode() : 0)) * 31;
        String displayName = this.fullName;
        if (displayName != null) {
            fullNameHash = displayName.hashCode();
        }
        // For an all-default entity every term is 0, since Long.hashCode(0) and "".hashCode() are
        // both 0, so the result is 0.
        return withUsername + fullNameHash;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, for example "UserEntity(id=0, isPrivate=false,
        // …, fullName=)" for the default entity, with empty strings printing as nothing after "=".
        return "UserEntity(id=" + this.id + ", isPrivate=" + this.isPrivate + ", isVerified=" + this.isVerified + ", profilePicId=" + this.profilePicId + ", profilePicUrl=" + this.profilePicUrl + ", hdProfilePicUrl=" + this.hdProfilePicUrl + ", username=" + this.username + ", fullName=" + this.fullName + ")";
    }
}
