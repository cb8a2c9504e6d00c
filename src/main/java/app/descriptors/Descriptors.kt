/*
 * Declares the contracts of a declaration model: marker interfaces for declarations, functions,
 * modality and visibility, a visitor over declaration kinds, and a builder that copies a function.
 * NodeVisitor passes a caller-chosen data value of type D into each visit method and returns R.
 * FunctionCopyBuilder is fluent: each setter returns the builder, so the changes are chained and
 * build() yields the new FunctionNode.
 */
package app.descriptors

import app.annotations.AnnotationSet
import app.declarations.ClassNode
import app.declarations.ConstructorNode
import app.declarations.GetterNode
import app.declarations.ModuleNode
import app.declarations.PackageFragmentNode
import app.declarations.PackageViewNode
import app.declarations.PropertyNode
import app.declarations.ReceiverNode
import app.declarations.SetterNode
import app.declarations.TypeAliasNode
import app.declarations.TypeParameterNode
import app.declarations.ValueParameterNode
import app.names.Identifier
import app.types.Substitution

/** A declaration that reflection describes. */
interface DeclarationNode

/** A function declaration. */
interface FunctionNode : DeclarationNode

/** A declaration's modality (final, open, abstract) and visibility. */
interface ModalityRule
interface VisibilityRule

/** Visits each kind of declaration with data [D], giving [R]. */
interface NodeVisitor<R, D> {
    fun visitPackageFragment(fragment: PackageFragmentNode?, data: D): R
    fun visitReceiver(receiver: ReceiverNode?, data: D): R
    fun visitClass(declaration: ClassNode?, data: D): R
    fun visitTypeAlias(alias: TypeAliasNode?, data: D): R
    fun visitModule(module: ModuleNode?, data: D): R
    fun visitTypeParameter(parameter: TypeParameterNode?, data: D): R
    fun visitValueParameter(parameter: ValueParameterNode?, data: D): R
    /**
     * Unlike every other visit method, this one takes the data first and the node second.
     */
    fun visitPackageView(data: D, view: PackageViewNode?): R
    fun visitFunction(function: FunctionNode?, data: D): R
    fun visitConstructor(constructor: ConstructorNode?, data: D): R
    fun visitGetter(getter: GetterNode?, data: D): R
    fun visitSetter(setter: SetterNode?, data: D): R
    /**
     * Only the property node is non-nullable, so callers cannot pass null here as they can to the
     * other visit methods.
     */
    fun visitProperty(property: PropertyNode, data: D): R
}

/** Builds a copy of a function declaration with the given changes. */
interface FunctionCopyBuilder {
    fun setSubstitution(substitution: Substitution): FunctionCopyBuilder
    fun setName(name: Identifier): FunctionCopyBuilder
    /**
     * The setters without arguments only switch an option on; none of them can switch it off
     * again.
     */
    fun setSignatureChange(): FunctionCopyBuilder
    fun setPreserveSourceElement(): FunctionCopyBuilder
    fun setAdditionalAnnotations(annotations: AnnotationSet): FunctionCopyBuilder
    fun setDispatchReceiver(receiver: ReceiverNode?): FunctionCopyBuilder
    fun setDropOriginalInContainingParts(): FunctionCopyBuilder
    fun setModality(modality: ModalityRule?): FunctionCopyBuilder
    /**
     * The list is untyped and nullable, so the builder's signature does not fix what its elements
     * must be.
     */
    fun setValueParameters(parameters: List<*>?): FunctionCopyBuilder
    fun setKind(kind: Int): FunctionCopyBuilder
    fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder
    fun setOwner(owner: DeclarationNode): FunctionCopyBuilder
    fun setVisibility(visibility: VisibilityRule): FunctionCopyBuilder
    fun setHiddenForResolutionEverywhereBesidesSupercalls(): FunctionCopyBuilder
    fun setCopyOverrides(): FunctionCopyBuilder
    fun setPreserveReturnType(): FunctionCopyBuilder
    /**
     * Ends the chain; the setters called before it decide how the returned FunctionNode differs
     * from the original.
     */
    fun build(): FunctionNode
}
