package app.reflection

import app.declarations.PropertyNode
import app.descriptors.FunctionNode

/** The class or package whose declarations reflection reads. */
interface DeclarationContainer

/** A function of the container, as reflection gives it. */
class FunctionReflection(@JvmField val container: DeclarationContainer, @JvmField val function: FunctionNode?)

/** A property of the container, as reflection gives it, by the number of receivers it takes. */
open class PropertyRef0(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyNode)
open class PropertyRef1(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyNode)
open class PropertyRef2(@JvmField val container: DeclarationContainer, @JvmField val property: PropertyNode)

/** A property that can be set, by the number of receivers it takes. */
class MutablePropertyRef0(container: DeclarationContainer, property: PropertyNode) : PropertyRef0(container, property)
class MutablePropertyRef1(container: DeclarationContainer, property: PropertyNode) : PropertyRef1(container, property)
class MutablePropertyRef2(container: DeclarationContainer, property: PropertyNode) : PropertyRef2(container, property)
