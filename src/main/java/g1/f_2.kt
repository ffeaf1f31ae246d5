package g1

/** Compose's Size read from Java: width and height of a packed Size (getWidth-impl/getHeight-impl are mangled). */
object f_2 {
    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
