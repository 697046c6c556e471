// Stand-in for MCrypt, which decrypts the string behind BaseActivity's package check. The key is
// not part of this source and no decoder is written, so decrypt always throws.
package com.zenvidex.mame4all;

public class MCrypt {
	public byte[] decrypt(String text) throws Exception {
		throw new Exception("MCrypt's key is not part of this source");
	}
}
