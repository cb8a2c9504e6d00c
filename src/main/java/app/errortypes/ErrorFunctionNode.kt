package app.errortypes

import app.descriptors.FunctionNode

/** The function that stands for one whose type could not be resolved. */
class ErrorFunctionNode(@JvmField val name: String) : FunctionNode
