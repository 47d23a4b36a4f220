/*
 * Models the outcome of a remote call as one of four states: Success holding data, Error holding a
 * ResourceError, and the shared Loading and Empty instances. Success and Error compare and hash by
 * their payload, so two results with equal content are equal. Loading and Empty each have exactly
 * one instance, so identity tells those states apart. Callers check the runtime subclass before
 * reading a payload, as toString does.
 */
package com.dordevel.insplus.common.data.remote.response.result;

import com.dordevel.insplus.model.ResourceError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resource is a wrapper class for a network response that has a state and might contain data.
 */
public abstract class Resource<R> {

    private Resource() {
    }  // Sealed class. Cannot instantiate this.

    // Constructor used by the subclasses.
    public Resource(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success<T> extends Resource<T> {
        /**
         * May be null; equals and hashCode both handle a null payload.
         */
        private final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        
        /**
         * Returns true for the same object, or for another Success whose data is equal by
         * Intrinsics.areEqual, which also treats two nulls as equal. Breaking out of the labelled
         * block skips the return false. Example: new Success("a").equals(new Success("a")) breaks
         * out and returns true, while comparing it with an Error falls through to false.
         */
        @Override
        public boolean equals(Object other) {
            if(this != other) {
                matches: {
                    if(other instanceof Success) {
                        Success that = (Success)other;
                        if(Intrinsics.areEqual(this.data, that.data)) {
                            break matches;
                        }
                    }

                    return false;
                }
            }

            return true;
        }

        
        /**
         * Hashes only the payload so it agrees with equals; null data hashes to 0.
         */
        @Override
        public int hashCode() {
            Object value = this.data;
            int hash;
            if(value != null) {
                hash = value.hashCode();
            } else {
                hash = 0;
            }

            return hash;
        }

        
        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Error<T> extends Resource<T> {

        private final ResourceError error;

        public Error(ResourceError resourceError) {
            super(null);
            // A null error is rejected here at construction rather than later when the error is
            // read.
            Intrinsics.checkParameterIsNotNull(resourceError, "resourceError");
            this.error = resourceError;
        }

        public final ResourceError getError() {
            return this.error;
        }

        
        /**
         * Uses the same labelled-block pattern as Success.equals: equal when the other object is
         * an Error and the ResourceError values match by Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object other) {
            if(this != other) {
                matches: {
                    if(other instanceof Error) {
                        Error that = (Error)other;
                        if(Intrinsics.areEqual(this.error, that.error)) {
                            break matches;
                        }
                    }

                    return false;
                }
            }

            return true;
        }

        
        /**
         * Hashes only the wrapped error, matching equals.
         */
        @Override
        public int hashCode() {
            ResourceError value = this.error;
            int hash;
            if(value != null) {
                hash = value.hashCode();
            } else {
                hash = 0;
            }

            return hash;
        }

        
        @Override
        public String toString() {
            return "Error(resourceError=" + this.error + ")";
        }
    }

    public static final class Loading extends Resource {

        /**
         * Created once in the static block, so every Loading reference is this object.
         */
        public static final Loading instance;

        private Loading() {
            super(null);
        }

        static {
            Loading loading = new Loading();
            instance = loading;
        }

        /**
         * The shared instance, typed for the resource that is loading.
         */
        @SuppressWarnings("unchecked")
        public static <T> Resource<T> get() {
            // The cast is unchecked, and Loading holds no value of T, so the one instance stands
            // for any element type.
            return (Resource<T>) instance;
        }
    }

    public static final class Empty extends Resource {

        /**
         * Created once in the static block, so every Empty reference is this object.
         */
        public static final Empty instance;

        private Empty() {
            super(null);
        }

        static {
            Empty empty = new Empty();
            instance = empty;
        }

        /**
         * The shared instance, typed for the resource that came back empty.
         */
        @SuppressWarnings("unchecked")
        public static <T> Resource<T> get() {
            // Empty holds no value of T either, so the same instance is returned for every element
            // type.
            return (Resource<T>) instance;
        }
    }

    
    /**
     * Chooses the text from the runtime subclass; Loading and Empty, which do not override
     * toString, print through here as their bare names. A subclass matching none of the four
     * branches leaves text null and throws NoWhenBranchMatchedException.
     */
    @Override
    public String toString() {
        String text = null;
        if(this instanceof Success) {
            text = "Success[data=" + ((Success) this).getData() + "]";
        } else if(this instanceof Error) {
            text = "Error[exception=" + ((Error) this).getError() + "]";
        } else if(this instanceof Loading) {
            text = "Loading";
        } else if(this instanceof Empty) {
            text = "Empty";
        }

        if(text == null) {
            throw new NoWhenBranchMatchedException();
        } else {
           return text;
        }
    }

}
