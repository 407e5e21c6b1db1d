// Small stand-in for the FragNav library (not served by any registry here), written from the app's calls.
package com.ncapdevi.fragnav;

public class FragNavTransactionOptions {
}
