// Stands in for the list iterator of Kotlin's ListBuilder under its shrunk name.
package o3

class a_2(iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator
