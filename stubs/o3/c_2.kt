// Stands in for Kotlin's ListBuilder under its shrunk name: a list filled then built, whose list iterator is an o3.a_2.
package o3

class c_2(initialCapacity: Int) : ArrayList<Any?>(initialCapacity) {
    override fun listIterator(index: Int): MutableListIterator<Any?> = a_2(super.listIterator(index))
}
