/*
 * Runs a fixed straight-line boolean circuit over the integer words of one shared CipherState,
 * rewriting dozens of its fields in place on every call. Only AND, AND-NOT, OR, XOR and NOT
 * appear, so bit i of every result depends only on bit i of the operands, and all bit positions
 * are processed in parallel. The constructor captures the state reference, and processBlock does the
 * rest with no branches or loops. Many fields serve first as inputs and later as scratch, so
 * statement order matters: moving a step can make a later read see a temporary instead of the
 * value it expects.
 */
package unnamed;

/**
 * Holds no data of its own beyond the state reference; every effect of processBlock lands in that
 * CipherState, so two instances built on the same state modify the same words.
 */
final class BitslicedSbox implements BlockTransform {

	/**
	 * Set only by the constructor in the shown code; it must not be null when processBlock runs, or
	 * the first field access throws NullPointerException.
	 */
	private CipherState state;


	/**
	 * Stores the reference, not a copy, so whatever processBlock writes is visible to every other
	 * holder of the same CipherState, and changes they make are seen by the next processBlock.
	 */
	BitslicedSbox(CipherState state) {
        this.state = state;
    }


	//
	//  Implementation
	//

    // Boolean circuit over the shared state words, updated in place; the array arguments are not read.
    @Override
    public final void processBlock(byte[] input, byte[] output) {
		// Per bit this yields w28 where w121 is 1, and w91 XOR w95 XOR w28 where w121 is 0; w91,
		// w95 and w121 are read here with their incoming values before the circuit reuses them.
		state.w91 ^= state.w95;
		state.w91 &=~ state.w121;
		state.w91 ^= state.w28;
		state.w66 ^= state.w91;
		// Precedence makes this w123 AND (NOT w66), not the complement of a conjunction; together
		// with the neighbouring XORs the value is (w123 & ~(w66 ^ w91)) ^ w177.
		state.w66 = state.w123 & ~ state.w66;
		state.w66 ^= state.w177;
		// w46 gains the result of the previous steps; from here it, w164 and w38 are the three
		// operands that the following products are built from.
		state.w46 ^= state.w66;
		// The incoming w66, w177, w123, w91, w28 and w95 have all been read by this point, which
		// is why they can now be overwritten with products of w46, w164 and w38.
		state.w66 = state.w46 & ~ state.w164;
		state.w177 = state.w38 & state.w66;
		state.w123 = state.w38 & ~ state.w46;
		state.w91 = state.w38 & state.w46;
		state.w28 = state.w46 & state.w164;
		// Since w28 is w46 & w164, this reduces to w164 & ~w46: for w164=1, w46=1 the bit is 1 &
		// ~1 = 0, and for w164=1, w46=0 it is 1.
		state.w95 = state.w164 & ~ state.w28;
		state.w131 ^= state.w28;
		state.w91 ^= state.w28;
		// w33 must capture w76 & w91 before the next step widens w91 with an OR; afterwards the
		// same AND would reduce to w76 alone.
		state.w33 = state.w76 & state.w91;
		state.w91 |= state.w76;
		state.w185 = state.w38 & state.w28;
		state.w185 ^= state.w46;
		state.w185 |= state.w76;
		state.w173 ^= state.w28;
		state.w74 = state.w76 & state.w173;
		state.w74 ^= state.w131;
		state.w85 = state.w173 | state.w76;
		state.w85 ^= state.w131;
		state.w58 ^= state.w46;
		state.w58 &= state.w76;
		state.w58 ^= state.w173;
		state.w58 &=~ state.w30;
		// w173 switches here from its XOR-updated role to scratch: it holds w46 | w164, is
		// narrowed to w46 & ~w164 a few steps on, and later becomes w46 ^ w164, so each read
		// depends on which stage it follows.
		state.w173 = state.w46 | state.w164;
		state.w131 = state.w38 & ~ state.w173;
		state.w131 ^= state.w164;
		state.w131 &= state.w76;
		state.w187 = state.w38 & state.w173;
		state.w187 ^= state.w95;
		state.w94 = state.w76 | state.w187;
		state.w94 ^= state.w119;
		state.w131 ^= state.w187;
		state.w131 &=~ state.w30;
		// w187 was XORed with w95 above, so the bare product w38 & w173 has to be formed again
		// before it is combined with the narrowed w173.
		state.w187 = state.w38 & state.w173;
		state.w173 &=~ state.w164;
		state.w187 ^= state.w173;
		state.w187 |= state.w76;
		state.w119 = state.w38 & ~ state.w173;
		state.w119 ^= state.w66;
		state.w119 &=~ state.w76;
		state.w99 = state.w164 & ~ state.w46;
		state.w6 ^= state.w99;
		// w6 was just XORed with w164 & ~w46; the same masked form w6 & ~w76 is built twice, into
		// w73 and into w94, because each copy is then folded with different words.
		state.w73 = state.w6 & ~state.w76;
		state.w73 ^= state.w123;
		state.w73 |= state.w30;
		state.w73 ^= state.w94;
		state.w94 = state.w6 & ~state.w76;
		state.w94 ^= state.w46;
		state.w94 |= state.w30;
		state.w123 = state.w38 & state.w99;
		state.w123 ^= state.w173;
		state.w119 ^= state.w123;
		state.w119 |= state.w30;
		state.w173 = state.w46 ^ state.w164;
		state.w177 ^= state.w173;
		state.w185 ^= state.w177;
		state.w58 ^= state.w185;
		state.w185 = state.w38 & ~ state.w173;
		state.w185 ^= state.w95;
		state.w187 ^= state.w185;
		state.w119 ^= state.w187;
		state.w187 = state.w38 & ~ state.w173;
		state.w187 ^= state.w66;
		state.w187 &= state.w76;
		state.w187 ^= state.w6;
		state.w187 &=~ state.w30;
		state.w187 ^= state.w74;
		// Keeps only bits where w54 is 1 and the accumulated w187 is 0, so a bit that was 1 in
		// w187 always ends as 0 here.
		state.w187 = state.w54 & ~ state.w187;
		state.w74 = state.w38 & state.w173;
		state.w74 ^= state.w66;
		state.w74 &=~ state.w76;
		state.w74 ^= state.w28;
		state.w74 &=~ state.w30;
		state.w74 ^= state.w85;
		state.w74 &= state.w54;
		state.w74 ^= state.w119;
		// The block above folds into w129, and the updated w129 then gates steps that combine a
		// word with w129, mask the result with w161 through AND-NOT, add one more term, and XOR
		// the total into w24, w93 or w42.
		state.w129 ^= state.w74;
		state.w143 &= state.w129;
		state.w143 ^= state.w52;
		state.w52 = state.w129 & state.w126;
		state.w52 ^= state.w90;
		state.w49 &= state.w129;
		state.w49 ^= state.w8;
		state.w49 &= state.w161;
		state.w60 |= state.w129;
		state.w60 ^= state.w126;
		state.w49 ^= state.w60;
		// w38 still holds its incoming value here; it is read unchanged by every step until the
		// block after the w9 update, where it is reassigned as scratch.
		state.w49 ^= state.w38;
		// Six relations of w49 and w64 are cached together: for a bit with w49=1, w64=0 they give
		// w60=0, w126=0, w8=1, w74=1, w119=1, w85=0, and w126 and w85 both equal w64 & ~w49
		// because w60 is w49 & w64.
		state.w60 = state.w49 & state.w64;
		state.w126 = state.w64 & ~ state.w60;
		state.w8 = state.w49 & ~ state.w64;
		state.w90 = state.w14 & state.w49;
		state.w74 = state.w64 ^ state.w49;
		state.w119 = state.w64 | state.w49;
		state.w85 = state.w64 & ~ state.w49;
		state.w128 = state.w129 & ~state.w128;
		state.w128 ^= state.w3;
		state.w128 = state.w161 & ~ state.w128;
		state.w128 ^= state.w143;
		state.w24 ^= state.w128;
		// Together with the next XOR, (w24 | w86) ^ w86 equals w24 & ~w86: with w24=1, w86=1 it
		// gives 1 ^ 1 = 0, and with w24=1, w86=0 it gives 1.
		state.w128 = state.w24 | state.w86;
		state.w128 ^= state.w86;
		state.w128 &=~ state.w44;
		// Stores the complement of the freshly updated w24; the circuit keeps several such
		// complements of newly updated words in the same way.
		state.w143 = ~ state.w24;
		state.w3 = state.w86 & ~ state.w24;
		state.w3 |= state.w44;
		state.w66 = state.w24 ^ state.w86;
		state.w6 = state.w66 & state.w44;
		state.w185 = state.w86 | state.w24;
		state.w150 = state.w150 & state.w129;
		state.w150 ^= state.w168;
		state.w150 = state.w161 & ~ state.w150;
		state.w65 = state.w129 & ~ state.w65;
		state.w65 ^= state.w17;
		state.w150 ^= state.w65;
		state.w93 ^= state.w150;
		state.w150 = state.w93 & ~ state.w122;
		state.w65 = state.w93 & ~ state.w122;
		state.w146 = state.w146 & state.w129;
		state.w146 ^= state.w165;
		state.w146 = state.w161 & ~ state.w146;
		state.w146 ^= state.w52;
		state.w42 ^= state.w146;
		state.w146 = state.w124 & ~ state.w42;
		state.w52 = ~ state.w42;
		state.w165 = state.w38 & ~ state.w173;
		state.w165 ^= state.w164;
		state.w165 |= state.w76;
		state.w165 ^= state.w123;
		state.w131 ^= state.w165;
		state.w187 ^= state.w131;
		// w121 was read with its incoming value at the very first step; it now receives the
		// accumulated w187 and selects the next group, whose steps combine a word with w121 by
		// AND, AND-NOT or OR, add another word and usually mask with w97 and w83.
		state.w121 ^= state.w187;
		state.w183 &=~ state.w121;
		state.w183 ^= state.w179;
		state.w179 = state.w121 | state.w88;
		state.w179 ^= state.w125;
		state.w179 = state.w97 & ~ state.w179;
		state.w179 ^= state.w0;
		state.w179 |= state.w83;
		state.w96 &=~ state.w121;
		state.w96 ^= state.w138;
		state.w96 = state.w97 & ~ state.w96;
		state.w142 = state.w121 & ~ state.w142;
		state.w142 ^= state.w163;
		state.w138 = state.w88 & ~ state.w121;
		state.w138 ^= state.w163;
		state.w92 |= state.w121;
		state.w92 ^= state.w180;
		state.w92 = state.w97 & ~ state.w92;
		state.w92 ^= state.w142;
		state.w48 |= state.w121;
		state.w48 ^= state.w43;
		state.w48 &= state.w97;
		state.w48 ^= state.w138;
		state.w48 |= state.w83;
		state.w48 ^= state.w92;
		// Folding w48 into w132 completes that word; the steps that follow cache w132 products
		// with w49, w60, w64, w119 and w14 in scratch fields until w22 is updated and selects
		// among them.
		state.w132 ^= state.w48;
		state.w48 = state.w132 & ~ state.w49;
		state.w48 ^= state.w85;
		state.w48 &= state.w14;
		// Together with the next XOR, (w132 & ~w49) ^ w49 reduces to w132 | w49: a bit with w49=1
		// gives 0 ^ 1 = 1, and one with w49=0 gives w132.
		state.w92 = state.w132 & ~ state.w49;
		state.w92 ^= state.w49;
		state.w48 ^= state.w92;
		state.w138 = state.w132 & state.w60;
		state.w138 ^= state.w74;
		state.w90 ^= state.w138;
		state.w43 = state.w132 & ~ state.w60;
		state.w142 = state.w43 & ~ state.w14;
		state.w142 ^= state.w138;
		state.w43 |= state.w14;
		state.w43 ^= state.w92;
		state.w92 = state.w132 & ~ state.w119;
		state.w92 ^= state.w119;
		state.w92 |= state.w14;
		state.w138 = state.w132 & state.w119;
		state.w138 ^= state.w8;
		state.w180 = state.w132 & state.w49;
		state.w180 ^= state.w74;
		state.w74 = state.w132 & ~ state.w64;
		state.w74 ^= state.w64;
		state.w163 = state.w132 & ~ state.w64;
		state.w163 &=~ state.w14;
		state.w163 ^= state.w74;
		state.w74 = state.w132 & state.w60;
		state.w0 = state.w132 & state.w85;
		state.w0 ^= state.w64;
		state.w125 = state.w132 & ~ state.w60;
		state.w125 ^= state.w85;
		state.w187 = state.w132 & state.w8;
		state.w131 = state.w132 & state.w64;
		state.w131 ^= state.w8;
		state.w131 &=~ state.w14;
		state.w131 ^= state.w180;
		state.w180 = state.w49 ^ state.w132;
		state.w180 ^= state.w14;
		state.w126 ^= state.w132;
		state.w126 = state.w14 & ~ state.w126;
		state.w126 ^= state.w74;
		state.w119 = state.w132 & ~ state.w119;
		state.w119 |= state.w14;
		state.w119 ^= state.w0;
		// w60 is read throughout this group as w49 & w64 and is overwritten only here at the end,
		// after the last read of that cached value.
		state.w60 = state.w132 & state.w60;
		state.w60 ^= state.w64;
		state.w60 &= state.w14;
		state.w60 ^= state.w74;
		// w88 is reused twice: first to carry w88 ^ w121 into w96, then as scratch for the terms
		// that update w141 and w164.
		state.w88 ^= state.w121;
		state.w96 ^= state.w88;
		state.w88 = state.w121 | state.w181;
		state.w88 ^= state.w18;
		state.w141 ^= state.w88;
		state.w141 &=~ state.w83;
		state.w88 = state.w182 & ~ state.w121;
		state.w88 ^= state.w184;
		// w164 changes here for the first time; earlier steps used its incoming value, and later
		// steps gate on this new value until it is reassigned in the w32 group.
		state.w164 ^= state.w88;
		state.w88 = ~ state.w164;
		state.w18 = state.w87 & state.w121;
		state.w18 ^= state.w57;
		state.w34 ^= state.w18;
		// w34 is now fixed and combined with w124 in every basic way; for w34=1, w124=0 this gives
		// w18=1, w0=0, w8=0, w165=0, w123=1, w95=1 and w177=1.
		state.w18 = state.w34 & ~ state.w124;
		state.w0 = state.w124 & ~ state.w34;
		state.w8 = state.w34 & state.w124;
		state.w165 = state.w124 & ~ state.w8;
		state.w123 = state.w34 ^ state.w124;
		state.w17 = state.w123 & state.w42;
		state.w168 = ~ state.w34;
		state.w95 = state.w34 | state.w124;
		state.w177 = state.w95 & ~ state.w124;
		state.w157 = state.w121 | state.w157;
		state.w157 ^= state.w114;
		state.w157 &= state.w97;
		state.w182 = state.w121 & ~ state.w182;
		state.w182 ^= state.w184;
		state.w108 ^= state.w182;
		state.w182 = state.w108 & state.w122;
		state.w184 = state.w108 & ~ state.w93;
		state.w166 = state.w121 | state.w166;
		state.w166 ^= state.w162;
		state.w144 = state.w166 ^ state.w144;
		state.w141 = state.w144 ^ state.w141;
		state.w20 ^= state.w141;
		state.w19 &= state.w121;
		state.w19 ^= state.w181;
		state.w19 = state.w97 & ~ state.w19;
		state.w19 ^= state.w183;
		state.w19 &=~ state.w83;
		state.w19 ^= state.w96;
		state.w135 ^= state.w19;
		state.w19 = state.w135 & state.w24;
		state.w162 &=~ state.w121;
		state.w162 ^= state.w70;
		state.w157 ^= state.w162;
		state.w179 ^= state.w157;
		state.w179 ^= state.w46;
		state.w157 = state.w179 | state.w44;
		state.w162 = state.w179 & state.w44;
		state.w70 = ~ state.w179;
		state.w87 = state.w121 | state.w87;
		state.w87 ^= state.w57;
		state.w149 ^= state.w87;
		state.w87 = ~ state.w149;
		state.w173 = state.w38 & state.w173;
		state.w173 ^= state.w99;
		state.w173 &= state.w76;
		state.w46 = state.w38 & ~ state.w46;
		state.w46 ^= state.w28;
		state.w173 ^= state.w46;
		state.w173 |= state.w30;
		state.w33 ^= state.w46;
		state.w173 ^= state.w33;
		state.w173 = state.w54 & ~ state.w173;
		state.w173 ^= state.w58;
		// The combination built from w38, w173, w54 and w58 ends in w9; from here w9, w89, w115,
		// w112, w134 and w63 drive the next block, which finishes by XORing into w26.
		state.w9 ^= state.w173;
		state.w173 = state.w9 | state.w89;
		state.w58 = state.w115 | state.w173;
		state.w58 ^= state.w9;
		state.w33 = state.w173 & state.w112;
		state.w173 = state.w112 & ~ state.w173;
		state.w173 ^= state.w58;
		// The conjunction is formed indirectly: w28 = w89 & ~(w89 & ~w9) = w89 & w9, so w89=1,
		// w9=0 gives 0 and w89=1, w9=1 gives 1.
		state.w58 = state.w89 & ~ state.w9;
		state.w28 = state.w89 & ~ state.w58;
		state.w133 ^= state.w58;
		state.w133 &=~ state.w112;
		state.w133 ^= state.w158;
		state.w118 ^= state.w58;
		// w38 is reassigned here for the first time, after its last read as an input; it now holds
		// w9 & ~w89, and the next OR with w89 makes w28 equal w89 | w9.
		state.w38 = state.w9 & ~ state.w89;
		state.w76 = state.w112 & ~ state.w38;
		state.w76 ^= state.w118;
		state.w35 ^= state.w76;
		state.w153 ^= state.w38;
		state.w153 = state.w112 & ~ state.w153;
		state.w153 ^= state.w28;
		state.w153 = state.w134 & ~ state.w153;
		state.w28 = state.w89 | state.w38;
		state.w76 = state.w9 ^ state.w89;
		// Together with the next XOR, (w76 & ~w115) ^ w76 equals w76 & w115, since the bits where
		// w115 is 0 cancel; that value is then masked by w112.
		state.w118 = state.w76 & ~ state.w115;
		state.w118 ^= state.w76;
		state.w118 &= state.w112;
		state.w118 ^= state.w158;
		state.w118 = state.w134 & ~ state.w118;
		state.w118 ^= state.w173;
		state.w118 |= state.w63;
		state.w109 ^= state.w76;
		state.w173 = state.w109 & ~ state.w112;
		state.w173 ^= state.w109;
		state.w158 = state.w109 & state.w112;
		state.w109 = state.w112 & ~ state.w109;
		state.w109 ^= state.w58;
		state.w58 = state.w115 | state.w76;
		state.w58 ^= state.w38;
		state.w58 = state.w112 & ~ state.w58;
		state.w38 = state.w76 ^ state.w115;
		state.w33 ^= state.w38;
		state.w153 ^= state.w33;
		state.w118 ^= state.w153;
		// w26 takes the block result; afterwards it, w34, w124, w42, w135 and w105 produce the
		// many scratch words that the w4 and w2 groups consume.
		state.w26 ^= state.w118;
		state.w118 = state.w135 & ~ state.w26;
		state.w33 = state.w26 & state.w95;
		state.w38 = state.w26 & state.w18;
		state.w38 ^= state.w177;
		state.w99 = state.w26 & state.w34;
		state.w99 ^= state.w123;
		state.w99 &= state.w42;
		state.w57 = state.w26 ^ state.w135;
		state.w96 = state.w26 & state.w124;
		state.w96 ^= state.w34;
		state.w183 = state.w96 & ~ state.w42;
		state.w181 = state.w26 & ~ state.w34;
		state.w181 ^= state.w18;
		state.w181 &=~ state.w42;
		state.w177 = state.w26 & ~ state.w177;
		state.w177 ^= state.w0;
		state.w177 &=~ state.w42;
		state.w18 = state.w26 & ~ state.w8;
		state.w18 ^= state.w95;
		state.w141 = state.w26 & state.w124;
		state.w183 ^= state.w141;
		state.w141 = state.w26 & ~ state.w165;
		state.w141 ^= state.w123;
		state.w144 = state.w42 | state.w141;
		state.w166 = state.w26 & ~ state.w34;
		state.w166 ^= state.w124;
		state.w114 = state.w42 | state.w166;
		state.w166 |= state.w42;
		state.w0 = state.w26 & state.w0;
		state.w0 |= state.w42;
		state.w175 = state.w26 & state.w135;
		state.w71 = state.w135 & ~ state.w175;
		state.w104 = state.w105 & state.w175;
		state.w127 = state.w26 | state.w135;
		state.w101 = state.w127 & ~ state.w135;
		state.w139 = state.w26 & ~ state.w135;
		state.w147 = state.w105 & state.w139;
		state.w154 = state.w105 & state.w139;
		state.w156 = state.w26 & ~ state.w165;
		state.w156 ^= state.w95;
		state.w0 ^= state.w156;
		state.w144 ^= state.w156;
		// Together with the next XOR, (w26 & ~w95) ^ w95 equals w26 | w95: a bit with w95=1 gives
		// 0 ^ 1 = 1, and one with w95=0 gives w26; the same shape with w124 appears a few steps
		// later.
		state.w156 = state.w26 & ~ state.w95;
		state.w156 ^= state.w95;
		state.w156 |= state.w42;
		state.w156 ^= state.w33;
		state.w33 = state.w26 & ~ state.w165;
		state.w72 = state.w42 | state.w33;
		state.w72 ^= state.w141;
		state.w114 ^= state.w33;
		state.w33 = state.w26 & ~ state.w123;
		state.w141 = state.w33 & ~ state.w42;
		state.w141 ^= state.w18;
		state.w17 ^= state.w33;
		state.w33 = state.w26 & ~ state.w124;
		state.w33 ^= state.w124;
		state.w33 &=~ state.w42;
		state.w33 ^= state.w96;
		state.w96 = state.w26 & ~ state.w34;
		state.w96 ^= state.w123;
		state.w166 ^= state.w96;
		// w42 was read as a mask throughout this group and is overwritten only after its last such
		// use; from now on it carries (w96 & ~w42) ^ w38.
		state.w42 = state.w96 & ~ state.w42;
		state.w42 ^= state.w38;
		state.w177 ^= state.w96;
		state.w95 = state.w26 & state.w95;
		state.w95 ^= state.w8;
		state.w146 ^= state.w95;
		state.w95 = state.w9 & ~ state.w115;
		state.w8 = state.w95 & state.w112;
		state.w8 = state.w134 & state.w8;
		state.w8 ^= state.w173;
		state.w8 |= state.w63;
		state.w173 = state.w9 & state.w89;
		state.w36 ^= state.w173;
		state.w36 &= state.w112;
		state.w173 = state.w9 & ~ state.w115;
		state.w173 ^= state.w76;
		state.w58 ^= state.w173;
		state.w58 = state.w134 & ~ state.w58;
		state.w58 ^= state.w109;
		state.w58 &= state.w63;
		state.w58 ^= state.w153;
		// w30 was used as a mask with its incoming value by the first group; it now takes this
		// block's result and, with w44, w179 and w54, defines the products built next.
		state.w30 ^= state.w58;
		state.w58 = state.w44 ^ state.w30;
		state.w153 = state.w44 & state.w30;
		state.w109 = state.w44 & ~ state.w30;
		state.w173 = state.w30 | state.w109;
		state.w173 &=~ state.w179;
		state.w76 = state.w30 & ~ state.w44;
		state.w96 = state.w30 & ~ state.w76;
		state.w38 = state.w96 & ~ state.w179;
		state.w123 = state.w179 | state.w96;
		state.w18 = state.w44 | state.w30;
		state.w111 = ~ state.w30;
		state.w69 = state.w115 | state.w9;
		state.w69 ^= state.w28;
		state.w28 = state.w112 | state.w69;
		state.w28 ^= state.w95;
		state.w28 &= state.w134;
		state.w28 ^= state.w133;
		state.w8 ^= state.w28;
		// w40 takes w8, and w8 then keeps its complement; w40 serves as a mask throughout the w2
		// group.
		state.w40 ^= state.w8;
		state.w8 = ~ state.w40;
		state.w36 ^= state.w69;
		state.w36 &= state.w134;
		state.w158 ^= state.w69;
		state.w36 ^= state.w158;
		state.w36 &=~ state.w63;
		state.w36 ^= state.w35;
		// w12 updates, then its relations with w20 are cached for the w140 group: w36 is w20 &
		// ~w12, w69 is w12 & ~w20, w158 the XOR, w95 the AND, and w28 = w69 | w20, which equals
		// w12 | w20.
		state.w12 ^= state.w36;
		state.w36 = state.w20 & ~ state.w12;
		state.w35 = state.w36 & ~ state.w122;
		state.w158 = state.w12 ^ state.w20;
		state.w69 = state.w12 & ~ state.w20;
		state.w28 = state.w69 | state.w20;
		state.w133 = ~ state.w12;
		state.w95 = state.w20 & state.w12;
		state.w91 ^= state.w46;
		state.w94 ^= state.w91;
		state.w94 &= state.w54;
		state.w94 ^= state.w73;
		// From this update until w61 is reassigned in the w140 group, every step reads w61 with
		// this value, mostly in the shape (w61 & ~x) ^ y or (w61 & x) ^ y.
		state.w61 ^= state.w94;
		state.w94 = state.w61 & ~ state.w100;
		state.w94 ^= state.w136;
		state.w73 = state.w61 & ~ state.w39;
		state.w73 ^= state.w1;
		state.w73 &=~ state.w15;
		state.w73 ^= state.w81;
		state.w91 = state.w61 & ~ state.w39;
		state.w91 ^= state.w39;
		state.w91 |= state.w31;
		state.w46 = state.w61 & state.w136;
		state.w46 ^= state.w39;
		state.w98 = state.w61 & state.w171;
		state.w98 ^= state.w155;
		state.w113 ^= state.w98;
		state.w98 = state.w61 & ~ state.w136;
		state.w98 ^= state.w1;
		state.w68 = state.w61 & state.w171;
		state.w91 ^= state.w68;
		state.w91 &= state.w23;
		state.w68 = state.w61 & ~ state.w186;
		state.w68 |= state.w15;
		state.w68 ^= state.w46;
		state.w46 = state.w61 & ~ state.w100;
		state.w46 ^= state.w155;
		state.w13 = state.w61 & state.w171;
		state.w13 ^= state.w100;
		state.w13 |= state.w31;
		state.w151 = state.w61 & ~ state.w151;
		state.w151 ^= state.w130;
		// w159 takes its new value and is combined with w86, w24 and w44; the results feed w6,
		// w128, w3 and w185 and the terms the w32 group selects among.
		state.w159 ^= state.w151;
		state.w151 = state.w159 & state.w86;
		state.w151 &=~ state.w24;
		state.w151 ^= state.w86;
		state.w6 ^= state.w151;
		state.w130 = state.w86 & ~ state.w159;
		state.w130 &=~ state.w24;
		state.w130 ^= state.w86;
		state.w137 = state.w159 & ~ state.w86;
		state.w116 = state.w137 & ~ state.w24;
		// (w137 & ~w24) ^ w137 reduces to w137 & w24, so with w137 = w159 & ~w86 the term becomes
		// w159 & ~w86 & w24.
		state.w116 ^= state.w137;
		state.w128 ^= state.w116;
		state.w116 = state.w24 | state.w137;
		state.w116 ^= state.w86;
		state.w137 = state.w24 | state.w137;
		state.w79 = state.w159 | state.w86;
		state.w79 ^= state.w24;
		state.w79 &= state.w44;
		state.w106 = state.w159 & ~ state.w24;
		state.w106 ^= state.w86;
		state.w152 = state.w44 | state.w106;
		state.w152 ^= state.w151;
		state.w151 = state.w106 & ~ state.w44;
		state.w151 ^= state.w86;
		state.w79 ^= state.w106;
		state.w106 = ~ state.w159;
		state.w80 = state.w159 ^ state.w86;
		state.w185 ^= state.w80;
		state.w59 = state.w44 | state.w185;
		state.w59 ^= state.w137;
		state.w185 &=~ state.w44;
		state.w137 = state.w24 | state.w80;
		state.w137 ^= state.w159;
		state.w16 = state.w44 | state.w137;
		state.w16 ^= state.w86;
		state.w137 = state.w44 | state.w137;
		state.w137 ^= state.w116;
		state.w116 = state.w24 | state.w80;
		state.w116 ^= state.w86;
		// Together with the next XOR this gives w116 & w44; w86 is overwritten only here, after
		// its last read as an input in this group.
		state.w86 = state.w116 & ~ state.w44;
		state.w86 ^= state.w116;
		state.w116 = state.w80 ^ state.w24;
		state.w3 ^= state.w116;
		state.w116 = state.w80 & ~ state.w24;
		state.w116 ^= state.w159;
		state.w185 ^= state.w116;
		state.w80 &= state.w44;
		state.w80 ^= state.w66;
		state.w159 &=~ state.w44;
		state.w159 ^= state.w130;
		state.w148 = state.w61 & ~ state.w148;
		state.w148 ^= state.w172;
		// w2 takes its new value; the following steps combine it with w135, w24, w149, w105, w10
		// and w40 and finish by XORing the total into w134.
		state.w2 ^= state.w148;
		state.w148 = state.w105 & state.w2;
		state.w148 ^= state.w57;
		state.w172 = state.w135 & state.w2;
		state.w101 = state.w2 | state.w101;
		state.w101 ^= state.w118;
		state.w130 = state.w2 & ~ state.w24;
		state.w66 = state.w130 ^ state.w135;
		state.w116 = state.w135 & state.w130;
		state.w116 ^= state.w130;
		state.w116 &= state.w149;
		state.w130 = state.w127 & ~ state.w2;
		state.w130 ^= state.w139;
		state.w75 = state.w2 | state.w71;
		state.w75 = state.w10 & ~ state.w75;
		state.w175 ^= state.w2;
		state.w104 ^= state.w175;
		state.w104 = state.w10 & ~ state.w104;
		state.w104 ^= state.w148;
		state.w148 = state.w2 | state.w127;
		// Together with the next XOR, (w2 | w127) ^ w127 equals w2 & ~w127: w2=1, w127=1 gives 0,
		// and w2=1, w127=0 gives 1.
		state.w148 ^= state.w127;
		state.w147 = state.w148 ^ state.w147;
		state.w147 = state.w10 & state.w147;
		state.w175 = state.w2 | state.w24;
		state.w169 = state.w135 & ~ state.w175;
		state.w169 ^= state.w175;
		state.w169 |= state.w149;
		state.w116 = state.w175 ^ state.w116;
		state.w120 = state.w135 & state.w175;
		state.w103 = state.w149 | state.w175;
		state.w25 = state.w135 & state.w175;
		state.w25 ^= state.w24;
		state.w169 = state.w25 ^ state.w169;
		state.w169 &=~ state.w40;
		state.w175 = state.w175 & ~ state.w24;
		state.w25 = state.w118 & ~ state.w2;
		state.w25 ^= state.w57;
		state.w145 = state.w105 & ~ state.w25;
		state.w77 = state.w105 & state.w25;
		state.w107 = ~ state.w2;
		state.w188 = state.w2 | state.w127;
		state.w188 ^= state.w71;
		state.w188 = state.w105 & state.w188;
		state.w188 = state.w101 ^ state.w188;
		state.w101 = state.w2 | state.w135;
		state.w101 ^= state.w127;
		state.w170 = state.w105 & ~ state.w101;
		state.w62 = state.w24 & ~ state.w2;
		state.w189 = state.w135 & state.w62;
		state.w189 &=~ state.w149;
		state.w190 = state.w149 | state.w62;
		state.w190 ^= state.w66;
		// w66 must capture w135 & w62 before the next step narrows w62 by w149; the narrowed w62
		// and this product feed different terms.
		state.w66 = state.w135 & state.w62;
		state.w62 &= state.w149;
		state.w191 = state.w139 & ~ state.w2;
		state.w191 = state.w10 & ~ state.w191;
		state.w192 = state.w2 ^ state.w24;
		state.w193 = state.w192 & ~ state.w149;
		state.w194 = state.w135 & ~ state.w192;
		state.w194 ^= state.w24;
		state.w62 = state.w194 ^ state.w62;
		state.w62 |= state.w40;
		state.w62 ^= state.w116;
		state.w66 = state.w192 ^ state.w66;
		state.w193 = state.w66 ^ state.w193;
		state.w193 &=~ state.w40;
		state.w66 = state.w127 & ~ state.w2;
		state.w66 ^= state.w57;
		state.w66 = state.w105 & state.w66;
		state.w66 = state.w25 ^ state.w66;
		state.w75 = state.w66 ^ state.w75;
		state.w75 |= state.w34;
		state.w57 &=~ state.w2;
		state.w77 ^= state.w57;
		state.w71 = state.w2 | state.w71;
		state.w71 ^= state.w135;
		state.w66 = state.w71 | state.w105;
		state.w66 = state.w25 ^ state.w66;
		state.w191 = state.w66 ^ state.w191;
		state.w75 = state.w191 ^ state.w75;
		state.w45 ^= state.w75;
		state.w145 = state.w71 ^ state.w145;
		state.w127 &=~ state.w2;
		state.w127 ^= state.w135;
		state.w170 = state.w127 ^ state.w170;
		state.w127 &=~ state.w105;
		state.w127 = state.w101 ^ state.w127;
		state.w147 ^= state.w127;
		state.w147 |= state.w34;
		state.w127 = state.w2 & state.w24;
		state.w101 = state.w149 | state.w127;
		state.w101 = state.w19 ^ state.w101;
		state.w101 |= state.w40;
		state.w120 = state.w127 ^ state.w120;
		state.w19 = state.w135 & state.w127;
		state.w71 = state.w40 | state.w19;
		state.w101 = state.w19 ^ state.w101;
		state.w19 = state.w135 & ~ state.w127;
		state.w19 = state.w2 ^ state.w19;
		state.w19 &=~ state.w149;
		state.w19 ^= state.w120;
		state.w120 = state.w135 & ~ state.w127;
		state.w120 |= state.w149;
		state.w120 ^= state.w192;
		state.w71 ^= state.w120;
		state.w172 = state.w127 ^ state.w172;
		state.w120 = state.w135 & ~ state.w127;
		state.w120 = state.w24 ^ state.w120;
		state.w189 ^= state.w120;
		state.w189 &=~ state.w40;
		state.w189 ^= state.w190;
		state.w127 = state.w24 & ~ state.w127;
		state.w127 = state.w135 & ~ state.w127;
		state.w127 ^= state.w175;
		state.w127 = state.w149 & ~ state.w127;
		state.w175 = state.w135 & state.w2;
		state.w175 = state.w2 ^ state.w175;
		state.w175 &=~ state.w149;
		state.w175 = state.w172 ^ state.w175;
		state.w172 = state.w135 & ~ state.w2;
		state.w172 = state.w135 ^ state.w172;
		// w24 becomes scratch here, after its last read as an input; earlier steps in this group
		// still saw the value from its update.
		state.w24 = state.w172 & ~ state.w105;
		state.w24 = state.w148 ^ state.w24;
		state.w24 = state.w10 & ~ state.w24;
		state.w24 = state.w188 ^ state.w24;
		state.w147 ^= state.w24;
		state.w147 ^= state.w39;
		state.w172 = state.w105 & state.w172;
		state.w172 = state.w130 ^ state.w172;
		state.w172 = state.w10 & state.w172;
		state.w172 = state.w170 ^ state.w172;
		state.w172 &=~ state.w34;
		state.w172 = state.w104 ^ state.w172;
		// An XOR followed by a complement equals w56 ^= ~w172; several other output words get the
		// same treatment.
		state.w56 ^= state.w172;
		state.w56 = ~ state.w56;
		state.w118 = state.w118 & ~ state.w2;
		state.w118 = state.w26 ^ state.w118;
		state.w154 ^= state.w118;
		state.w154 = state.w10 & ~ state.w154;
		state.w154 = state.w145 ^ state.w154;
		state.w145 = state.w135 & state.w2;
		state.w145 ^= state.w192;
		state.w127 = state.w145 ^ state.w127;
		state.w169 ^= state.w127;
		state.w103 = state.w145 ^ state.w103;
		state.w103 &=~ state.w40;
		state.w103 = state.w175 ^ state.w103;
		state.w149 = state.w145 & ~ state.w149;
		state.w149 = state.w194 ^ state.w149;
		state.w149 |= state.w40;
		state.w149 = state.w19 ^ state.w149;
		// w2 is overwritten with the final combination only once all products of its input value
		// have been formed; the total goes into w134, and w2 is then free as scratch.
		state.w2 = state.w139 ^ state.w2;
		state.w2 = state.w105 & ~ state.w2;
		state.w2 = state.w57 ^ state.w2;
		state.w2 = state.w10 & state.w2;
		state.w2 = state.w77 ^ state.w2;
		state.w2 |= state.w34;
		state.w2 = state.w154 ^ state.w2;
		state.w134 ^= state.w2;
		state.w136 = state.w61 & ~ state.w136;
		state.w81 = state.w61 & ~ state.w81;
		state.w81 ^= state.w7;
		state.w81 |= state.w31;
		state.w81 = state.w98 ^ state.w81;
		state.w81 = state.w23 & ~ state.w81;
		state.w98 = state.w61 & ~ state.w7;
		state.w2 = state.w98 & ~ state.w15;
		state.w2 = state.w61 ^ state.w2;
		state.w13 = state.w2 ^ state.w13;
		state.w13 = state.w23 & ~ state.w13;
		state.w98 = state.w15 | state.w98;
		state.w1 = state.w61 & state.w1;
		state.w1 = state.w39 ^ state.w1;
		state.w1 &= state.w15;
		state.w39 = state.w61 & ~ state.w155;
		state.w39 = state.w7 ^ state.w39;
		state.w39 |= state.w15;
		state.w39 = state.w94 ^ state.w39;
		state.w39 |= state.w31;
		state.w39 ^= state.w68;
		state.w81 ^= state.w39;
		state.w50 ^= state.w81;
		state.w81 = ~ state.w50;
		state.w155 ^= state.w61;
		state.w98 = state.w155 ^ state.w98;
		state.w110 = state.w61 & ~ state.w110;
		state.w110 = state.w78 ^ state.w110;
		state.w22 ^= state.w110;
		// w22 now selects among the cached w132 products: each step masks one with w22, combines
		// it with a partner, masks with w30 and XORs into w55, w29, w112 or w51, with w55 and w51
		// then complemented.
		state.w187 = state.w22 & ~ state.w187;
		state.w187 ^= state.w142;
		state.w90 = state.w22 & ~ state.w90;
		state.w90 ^= state.w92;
		state.w90 &= state.w30;
		state.w48 = state.w22 & state.w48;
		state.w48 = state.w126 ^ state.w48;
		state.w90 ^= state.w48;
		state.w55 ^= state.w90;
		state.w55 = ~ state.w55;
		state.w125 = state.w22 & state.w125;
		state.w125 = state.w119 ^ state.w125;
		state.w85 = state.w22 & state.w85;
		state.w85 = state.w43 ^ state.w85;
		state.w85 = state.w30 & ~ state.w85;
		state.w85 ^= state.w187;
		state.w29 ^= state.w85;
		state.w163 = state.w22 & ~ state.w163;
		state.w163 = state.w180 ^ state.w163;
		state.w74 = state.w22 & ~ state.w74;
		state.w74 = state.w60 ^ state.w74;
		state.w74 &= state.w30;
		state.w74 ^= state.w163;
		state.w112 ^= state.w74;
		state.w138 = state.w22 & state.w138;
		state.w138 = state.w131 ^ state.w138;
		state.w138 = state.w30 & ~ state.w138;
		state.w138 ^= state.w125;
		state.w51 ^= state.w138;
		state.w51 = ~ state.w51;
		state.w102 = state.w61 & state.w102;
		state.w102 = state.w27 ^ state.w102;
		state.w4 ^= state.w102;
		// w4 plays the same role for the w26 products, with w50 as the second mask; the results
		// reach w7 and w161, both complemented, and w47 and w21.
		state.w156 = state.w4 & ~ state.w156;
		state.w156 = state.w72 ^ state.w156;
		state.w17 = state.w4 & state.w17;
		state.w17 = state.w42 ^ state.w17;
		state.w17 = state.w50 | state.w17;
		state.w114 = state.w4 & ~ state.w114;
		state.w114 = state.w146 ^ state.w114;
		state.w114 &=~ state.w50;
		state.w144 = state.w4 & ~ state.w144;
		state.w144 = state.w177 ^ state.w144;
		state.w17 = state.w144 ^ state.w17;
		state.w7 ^= state.w17;
		state.w7 = ~ state.w7;
		state.w99 = state.w4 & ~ state.w99;
		state.w99 = state.w33 ^ state.w99;
		state.w141 = state.w4 & state.w141;
		state.w141 = state.w165 ^ state.w141;
		state.w141 |= state.w50;
		state.w141 = state.w156 ^ state.w141;
		state.w161 ^= state.w141;
		state.w161 = ~ state.w161;
		state.w181 = state.w4 & ~ state.w181;
		state.w181 = state.w0 ^ state.w181;
		state.w114 = state.w181 ^ state.w114;
		state.w47 ^= state.w114;
		state.w183 = state.w4 & state.w183;
		state.w183 = state.w166 ^ state.w183;
		state.w183 |= state.w50;
		state.w183 = state.w99 ^ state.w183;
		state.w21 ^= state.w183;
		// Together with the next XOR, (w61 & ~w100) ^ w100 is w61 | w100; w183 keeps it for w176
		// and w1 here and again after w32 is updated.
		state.w183 = state.w61 & ~ state.w100;
		state.w183 ^= state.w100;
		state.w176 = state.w183 ^ state.w176;
		state.w176 &=~ state.w31;
		state.w176 = state.w73 ^ state.w176;
		state.w176 = state.w23 & ~ state.w176;
		state.w1 = state.w183 ^ state.w1;
		state.w1 |= state.w31;
		state.w1 = state.w113 ^ state.w1;
		state.w176 ^= state.w1;
		// w54 takes its new value; the following steps form its relations with w30, w44, w179,
		// w164 and w49 and end by XORing into w157, w9, w121 and w129.
		state.w54 ^= state.w176;
		state.w176 = state.w44 ^ state.w54;
		state.w1 = state.w54 | state.w18;
		state.w1 ^= state.w58;
		state.w1 |= state.w179;
		state.w113 = state.w54 | state.w30;
		state.w113 ^= state.w58;
		state.w38 ^= state.w113;
		state.w113 = state.w76 & ~ state.w54;
		state.w173 ^= state.w113;
		state.w173 |= state.w164;
		state.w73 = state.w54 | state.w76;
		state.w73 = state.w30 ^ state.w73;
		state.w100 = state.w58 & ~ state.w54;
		state.w18 |= state.w54;
		state.w18 ^= state.w44;
		state.w99 = state.w179 | state.w18;
		state.w157 ^= state.w18;
		state.w157 |= state.w164;
		state.w50 = state.w153 & ~ state.w54;
		state.w50 &=~ state.w179;
		state.w50 |= state.w164;
		state.w166 = state.w54 | state.w30;
		state.w166 = state.w96 ^ state.w166;
		state.w96 = state.w76 & ~ state.w54;
		state.w96 = state.w76 ^ state.w96;
		state.w96 = state.w179 | state.w96;
		state.w114 = state.w30 & ~ state.w54;
		state.w96 ^= state.w114;
		// Together with the next XOR, (w54 | w30) ^ w30 reduces to w54 & ~w30 before the mask by
		// w179; w54=1, w30=1 gives 0.
		state.w114 = state.w54 | state.w30;
		state.w114 ^= state.w30;
		state.w114 &=~ state.w179;
		state.w114 ^= state.w100;
		state.w100 = state.w109 & ~ state.w54;
		state.w100 ^= state.w109;
		state.w181 = state.w179 | state.w100;
		state.w181 = state.w176 ^ state.w181;
		state.w176 = state.w44 & ~ state.w54;
		state.w176 = state.w30 ^ state.w176;
		state.w1 = state.w176 ^ state.w1;
		state.w50 ^= state.w1;
		state.w176 = state.w179 & state.w176;
		state.w176 ^= state.w113;
		state.w157 = state.w176 ^ state.w157;
		state.w157 = state.w157 & ~ state.w49;
		// w44 is overwritten here after its last read as an input; it holds scratch briefly and
		// then ends as the complement of w54.
		state.w44 = state.w54 | state.w44;
		state.w44 ^= state.w76;
		state.w99 ^= state.w44;
		state.w44 = state.w54 | state.w76;
		state.w44 &=~ state.w179;
		state.w44 = state.w18 ^ state.w44;
		state.w44 |= state.w164;
		state.w44 ^= state.w114;
		state.w157 ^= state.w44;
		// w157 receives the final combination and w61, then is complemented; w61 still has its
		// updated value because it is not reassigned until the w140 group.
		state.w157 ^= state.w61;
		state.w157 = ~ state.w157;
		state.w44 = ~ state.w54;
		state.w114 = state.w76 & ~ state.w54;
		state.w114 = state.w153 ^ state.w114;
		state.w153 = state.w179 | state.w114;
		state.w153 = state.w100 ^ state.w153;
		state.w153 &=~ state.w164;
		state.w153 ^= state.w38;
		state.w114 &=~ state.w179;
		state.w114 ^= state.w166;
		state.w114 &=~ state.w164;
		state.w114 ^= state.w181;
		state.w181 = state.w109 & ~ state.w54;
		state.w181 = state.w58 ^ state.w181;
		state.w162 ^= state.w181;
		state.w162 |= state.w164;
		state.w162 ^= state.w96;
		state.w162 |= state.w49;
		state.w162 ^= state.w153;
		state.w9 ^= state.w162;
		state.w179 = state.w181 & ~ state.w179;
		state.w179 = state.w73 ^ state.w179;
		state.w173 ^= state.w179;
		state.w173 &=~ state.w49;
		state.w173 ^= state.w114;
		state.w121 ^= state.w173;
		state.w76 = state.w54 | state.w76;
		state.w76 = state.w109 ^ state.w76;
		state.w123 ^= state.w76;
		state.w123 &=~ state.w164;
		state.w123 ^= state.w99;
		state.w123 |= state.w49;
		state.w123 ^= state.w50;
		state.w129 ^= state.w123;
		state.w129 = ~ state.w129;
		state.w183 = state.w15 | state.w183;
		state.w183 &=~ state.w31;
		state.w183 = state.w98 ^ state.w183;
		state.w13 ^= state.w183;
		// w32 takes w13 and selects among scratch terms from the w159 and w2 groups, updating w37,
		// w89, w83, w137, w41, w67, w84 and w101, of which w83, w137 and w101 are complemented.
		state.w32 ^= state.w13;
		state.w193 = state.w32 | state.w193;
		state.w193 = state.w149 ^ state.w193;
		state.w37 ^= state.w193;
		state.w137 = state.w32 & ~ state.w137;
		state.w137 = state.w6 ^ state.w137;
		state.w137 = state.w164 & ~ state.w137;
		state.w152 = state.w32 & state.w152;
		state.w152 = state.w79 ^ state.w152;
		state.w152 &=~ state.w164;
		state.w159 = state.w32 & state.w159;
		state.w159 = state.w164 | state.w159;
		state.w103 |= state.w32;
		state.w103 ^= state.w169;
		state.w89 ^= state.w103;
		state.w86 = state.w32 & ~ state.w86;
		state.w86 ^= state.w3;
		state.w152 ^= state.w86;
		state.w83 ^= state.w152;
		state.w83 = ~ state.w83;
		state.w137 ^= state.w86;
		state.w137 ^= state.w31;
		state.w137 = ~ state.w137;
		state.w59 = state.w32 & state.w59;
		state.w59 = state.w185 ^ state.w59;
		state.w159 ^= state.w59;
		state.w41 ^= state.w159;
		state.w62 &=~ state.w32;
		state.w62 ^= state.w189;
		state.w67 ^= state.w62;
		state.w16 = state.w32 & ~ state.w16;
		state.w16 ^= state.w128;
		// w164 is reassigned here after its last read as a mask, so w16 & ~w164 uses the value set
		// when w164 was updated.
		state.w164 = state.w16 & ~ state.w164;
		state.w151 = state.w32 & ~ state.w151;
		state.w151 = state.w80 ^ state.w151;
		state.w164 ^= state.w151;
		state.w84 ^= state.w164;
		state.w101 &=~ state.w32;
		state.w101 ^= state.w71;
		state.w101 ^= state.w15;
		state.w101 = ~ state.w101;
		state.w171 = state.w61 & state.w171;
		state.w171 = state.w186 ^ state.w171;
		state.w186 = state.w171 & ~ state.w15;
		state.w186 = state.w136 ^ state.w186;
		state.w31 = state.w186 & ~ state.w31;
		state.w171 = state.w15 | state.w171;
		state.w171 = state.w46 ^ state.w171;
		state.w31 ^= state.w171;
		state.w91 ^= state.w31;
		// w140 takes w91; the rest combines it with w122, w108, w93, w20, w12, w132 and w4,
		// reusing the cached w12/w20 relations, and ends by XORing into w11 and w97.
		state.w140 ^= state.w91;
		state.w91 = state.w108 & ~ state.w140;
		state.w95 = state.w95 & ~ state.w140;
		state.w95 = state.w20 ^ state.w95;
		state.w95 &= state.w122;
		state.w31 = state.w93 & state.w140;
		state.w171 = state.w31 & ~ state.w122;
		state.w171 = state.w108 & state.w171;
		state.w171 = state.w132 & ~ state.w171;
		state.w46 = state.w28 & ~ state.w140;
		state.w46 = state.w20 ^ state.w46;
		// w15 is reassigned only here; every earlier read used its incoming value as a mask, and
		// from now on it holds w122 | w140 widened by w108.
		state.w15 = state.w122 | state.w140;
		state.w186 = state.w15 & ~ state.w108;
		state.w15 |= state.w108;
		state.w136 = state.w20 & ~ state.w140;
		state.w136 = state.w69 ^ state.w136;
		state.w136 = state.w122 & ~ state.w136;
		state.w61 = state.w12 & ~ state.w140;
		state.w61 = state.w20 ^ state.w61;
		state.w61 = state.w122 | state.w61;
		state.w61 = state.w158 ^ state.w61;
		state.w61 = state.w4 & ~ state.w61;
		state.w71 = state.w140 | state.w20;
		state.w71 = state.w158 ^ state.w71;
		state.w164 = state.w71 & ~ state.w122;
		state.w164 = state.w46 ^ state.w164;
		state.w95 = state.w71 ^ state.w95;
		state.w61 = state.w95 ^ state.w61;
		state.w95 = state.w93 & ~ state.w140;
		state.w71 = state.w95 & ~ state.w122;
		state.w71 = state.w31 ^ state.w71;
		state.w91 = state.w71 ^ state.w91;
		state.w71 = state.w108 & state.w95;
		state.w46 = state.w95 & ~ state.w122;
		state.w184 = state.w46 ^ state.w184;
		state.w184 = state.w132 & state.w184;
		state.w184 = state.w186 ^ state.w184;
		state.w184 = state.w184 & ~ state.w64;
		// At this point w95 equals w93 & ~w140, so after both XORs it is (w93 & ~w140) ^ w122 ^
		// w108.
		state.w95 = state.w95 ^ state.w122;
		state.w95 = state.w95 ^ state.w108;
		state.w186 = state.w140 | state.w158;
		state.w186 = state.w20 ^ state.w186;
		state.w46 = state.w140 | state.w20;
		state.w46 = state.w36 ^ state.w46;
		state.w46 &=~ state.w122;
		state.w151 = state.w140 | state.w12;
		state.w151 = state.w20 ^ state.w151;
		state.w151 = state.w122 & ~ state.w151;
		state.w151 = state.w158 ^ state.w151;
		state.w151 = state.w4 & state.w151;
		state.w80 = state.w140 & ~ state.w122;
		state.w80 = state.w31 ^ state.w80;
		state.w36 = state.w36 & ~ state.w140;
		state.w36 = state.w122 | state.w36;
		state.w36 = state.w186 ^ state.w36;
		state.w151 = state.w36 ^ state.w151;
		state.w158 = state.w140 | state.w158;
		state.w158 = state.w12 ^ state.w158;
		state.w46 = state.w158 ^ state.w46;
		state.w46 = state.w4 & state.w46;
		state.w46 = state.w164 ^ state.w46;
		// With w46=1, w124=0 and w61=1, w164 becomes (1 & 0) ^ 1 = 1 and the next w46 becomes (0 |
		// 1) ^ 1 = 0, so w11 and w97 receive different terms from the same inputs.
		state.w164 = state.w46 & state.w124;
		state.w164 = state.w61 ^ state.w164;
		state.w11 ^= state.w164;
		state.w46 = state.w124 | state.w46;
		state.w46 = state.w61 ^ state.w46;
		state.w97 ^= state.w46;
		// The last steps write w136, w158 and w46 from the w140 products, leaving these values in
		// the shared state when processBlock returns.
		state.w136 = state.w158 ^ state.w136;
		state.w136 = state.w4 & ~ state.w136;
		state.w158 = state.w122 | state.w140;
		state.w46 = ~ state.w140;
    }
}
