package unnamed;

/**
 * One step over a shared CipherState. The byte arrays are part of the signature only; the
 * implementations in this package read and write the state's words instead.
 */
interface BlockTransform {

    void processBlock(byte[] input, byte[] output);
}
