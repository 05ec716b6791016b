// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs

import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec

object RecordCodecBuilder {
    fun <O> create(builder: (Instance<O>) -> Codec<O>) = builder(Instance())

    class Instance<O> {
        fun <A, B, C, D> group(a: MapCodec<A>, b: MapCodec<B>, c: MapCodec<C>, d: MapCodec<D>) = Group<O, A, B, C, D>(a, b, c, d)
    }

    class Group<O, A, B, C, D>(val a: MapCodec<A>, val b: MapCodec<B>, val c: MapCodec<C>, val d: MapCodec<D>) {
        /**
         * Decodes only and throws; DataFixerUpper's codec also encodes, returning errors as
         * results.
         */
        fun apply(instance: Instance<O>, constructor: (A, B, C, D) -> O) =
            Codec { constructor(a.decode(it), b.decode(it), c.decode(it), d.decode(it)) }
    }
}
