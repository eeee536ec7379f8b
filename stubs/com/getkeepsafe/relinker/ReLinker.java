// Stand-in for ReLinker: called members only; each logs one line and returns the plainest value.
package com.getkeepsafe.relinker;

public class ReLinker {
    public interface Logger {
    }
}
