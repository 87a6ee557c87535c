/* Stand-in for Flora's Callback: receives the result of a compression (the compressed file's path) on the main thread. */
package com.syranor.flora.callback;

public interface Callback<T> {
    void callback(T t);
}
