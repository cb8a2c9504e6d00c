package app.declarations

import app.descriptors.DeclarationNode
import app.descriptors.FunctionNode

/** The kinds of declaration that reflection visits. */
interface ClassNode : DeclarationNode
interface ModuleNode : DeclarationNode
interface PackageFragmentNode : DeclarationNode
interface PackageViewNode : DeclarationNode
interface TypeAliasNode : DeclarationNode
interface TypeParameterNode : DeclarationNode
interface ValueParameterNode : DeclarationNode
interface ReceiverNode : DeclarationNode
interface ConstructorNode : FunctionNode
interface GetterNode : FunctionNode
interface SetterNode : FunctionNode

/** A property: its receivers and whether it can be set. */
interface PropertyNode : DeclarationNode {
    val dispatchReceiver: ReceiverNode?
    val extensionReceiver: ReceiverNode?
    val isVar: Boolean
}
