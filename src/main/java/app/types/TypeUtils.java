/*
 * Holds two unrelated groups of static helpers. createKotlinType builds a SimpleType from a class
 * classifier and type arguments, turning each argument into a TypeProjection through
 * VarianceSwitchMap. buildRangeProperties decodes a Crop's numeric event rows into PlayerEvents,
 * splits them into Scenes at timed main-text changes, and wraps them in CroppingEvents.
 * readDoubleValue then reads the first cut-position or scene value from such a result.
 */
package app.types;

import app.common.AppUtils;
import app.entities.Crop;
import app.time.ControlShape;

import reflection.ClassifierType;
import reflection.SimpleType;
import reflection.UnsupportedClassifierException;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import formatting.DateFormatter;

import descriptors.ClassDescriptor;
import descriptors.TypeParameterDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import player.state.ChangeCutPositionEvent;
import player.state.ChangeHeaderTextStateEvent;
import player.state.ChangeImageEvent;
import player.state.ChangeMainTextEvent;
import player.state.ChangeMainTextStateEvent;
import player.state.ChangeSceneEvent;
import player.state.CroppingEvents;
import player.state.ImageOverallLengthEvent;
import player.state.KenBurnsEndTimeEvent;
import player.state.KenBurnsStartEvent;
import player.state.KenBurnsStartXMidPointEvent;
import player.state.PlayerEvent;
import player.state.Scene;
import player.state.StartCameraMoveEvent;
import player.state.StartSceneEvent;
import player.state.StopSceneEvent;
import player.state.UnknownEvent;

import typing.Classifier;
import typing.TypeArgument;
import typing.Variance;

import typesystem.AbstractKotlinType;
import typesystem.KotlinTypeFactory;
import typesystem.ProjectionKind;
import typesystem.KotlinType;
import typesystem.TypeAttributes;
import typesystem.TypeConstructor;
import typesystem.TypeProjection;

public abstract class TypeUtils {
   /**
    * The classifier must be a ClassifierType with a descriptor, or UnsupportedClassifierException
    * is thrown. The argument count must match the parameter count: a two-parameter class given one
    * argument throws "Class declares 2 type parameters, but 1 were provided."
    */
   public static final SimpleType createKotlinType(Classifier classifier, List arguments, boolean nullable, List annotations) {
      ClassifierType classifierType = classifier instanceof ClassifierType ? (ClassifierType)classifier : null;
      if (classifierType != null) {
         ClassDescriptor descriptor = classifierType.getDescriptor();
         if (descriptor != null) {
            TypeConstructor ctor = descriptor.getTypeConstructor();
            List parameters = ctor.getParameters();
            if (parameters.size() == arguments.size()) {
               TypeAttributes attributes;
               if (annotations.isEmpty()) {
                  attributes = TypeAttributes.Empty;
               } else {
                  attributes = TypeAttributes.Empty;
               }

               List typeParameters = ctor.getParameters();
               ArrayList projections = new ArrayList(CollectionUtils2.sizeOrDefault(arguments, 10));
               int index = 0;
               Iterator iterator = arguments.iterator();

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  // Guards against the index wrapping negative past Integer.MAX_VALUE by throwing
                  // an index overflow.
                  if (index < 0) {
                     DateFormatter.throwIndexOverflow();
                  }

                  TypeArgument argument = (TypeArgument)item;
                  SimpleType argumentType = (SimpleType)argument.type;
                  AbstractKotlinType type = argumentType != null ? argumentType.type : null;
                  Variance variance = argument.variance;
                  TypeProjection projection;
                  // A null variance builds the projection from the type parameter at the same
                  // position. Variance ordinals 0, 1 and 2 map to cases 1, 2 and 3, giving
                  // invariant, in and out projections. Each of those requires a non-null argument
                  // type, otherwise NullPointerException is thrown.
                  switch (variance == null ? -1 : VarianceSwitchMap.$SwitchMap$typing$Variance[variance.ordinal()]) {
                     case -1:
                        projection = new TypeProjection((TypeParameterDescriptor)typeParameters.get(index));
                        break;
                     case 1:
                        Objects.requireNonNull(type);
                        projection = new TypeProjection(type, ProjectionKind.INVARIANT);
                        break;
                     case 2:
                        Objects.requireNonNull(type);
                        projection = new TypeProjection(type, ProjectionKind.IN_VARIANCE);
                        break;
                     case 3:
                        Objects.requireNonNull(type);
                        projection = new TypeProjection(type, ProjectionKind.OUT_VARIANCE);
                        break;
                     default:
                        // Reached for a variance ordinal that the switch map leaves at 0; nothing
                        // is returned to the caller.
                        ControlShape.unreachable();
                        return null;
                  }

                  projections.add(projection);
                  index = nextIndex;
               }

               KotlinType kotlinType = KotlinTypeFactory.createType(projections, attributes, ctor, nullable);
               // Wraps the created type with null as the second constructor argument.
               return new SimpleType(kotlinType, null);
            }

            String message = "Class declares " + parameters.size() + " type parameters, but " + arguments.size() + " were provided.";
            throw new IllegalArgumentException(message);
         }
      }

      throw new UnsupportedClassifierException("Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.getClass() + ")");
   }

   /**
    * Walks sortedTexts in order and stops at the first ChangeCutPositionEvent or ChangeSceneEvent,
    * returning its value as a double. When the iterator runs out, match is null, neither branch
    * applies, and the constant 151.875 is returned.
    */
   public static final double readDoubleValue(CroppingEvents croppingEvents) {
      Iterator iterator = croppingEvents.sortedTexts.iterator();

      Object match;
      PlayerEvent it;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         match = iterator.next();
         it = (PlayerEvent)match;
      } while (!(it instanceof ChangeCutPositionEvent) && !(it instanceof ChangeSceneEvent));

      PlayerEvent found = (PlayerEvent)match;
      Number value;
      if (found instanceof ChangeCutPositionEvent) {
         value = Double.valueOf(((ChangeCutPositionEvent)found).value);
      } else if (found instanceof ChangeSceneEvent) {
         value = Double.valueOf(((ChangeSceneEvent)found).value);
      } else {
         value = Float.valueOf(151.875F);
      }

      return value.doubleValue();
   }

   /**
    * Each row of crop.events is read by position: index 0 is the time, 1 the type code and 2 the
    * value. Missing entries give time -1, type -1 (so UnknownEvent) and value 0.0. For example,
    * row [1500.0, 3.0, 2.0] becomes a ChangeMainTextEvent at time 1500 with the main text at index
    * 2.
    */
   public static final CroppingEvents buildRangeProperties(Crop crop) {
      Iterable eventValues = crop.events;
      ArrayList origins = new ArrayList(CollectionUtils2.sizeOrDefault(eventValues, 10));
      Iterator iterator = eventValues.iterator();

      PlayerEvent event;
      while(iterator.hasNext()) {
         List vals = (List)iterator.next();
         List mainTexts = crop.mainTexts;
         Double timeValue = (Double)CollectionUtils.getOrNull(0, vals);
         long timeSe;
         if (timeValue != null) {
            timeSe = AppUtils.roundToLong(timeValue);
         } else {
            timeSe = -1L;
         }

         Double typeValue = (Double)CollectionUtils.getOrNull(1, vals);
         int propertiesType = typeValue != null ? AppUtils.roundToInt(typeValue.doubleValue()) : -1;
         Double rawValue = (Double)CollectionUtils.getOrNull(2, vals);
         double value = rawValue != null ? rawValue : 0.0;
         // A null text list is treated as empty, so code 3 then always yields an empty string.
         if (mainTexts == null) {
            mainTexts = EmptyList.EMPTY;
         }

         switch (propertiesType) {
            case 0:
               event = new ChangeCutPositionEvent(timeSe, value);
               break;
            case 1:
               // The header and main text state flags are true only when the value is exactly 1.0.
               event = new ChangeHeaderTextStateEvent(value == 1.0, timeSe);
               break;
            case 2:
               event = new ChangeMainTextStateEvent(value == 1.0, timeSe);
               break;
            case 3:
               // The value is rounded to pick a main text; an out-of-range index gives an empty
               // string.
               String text = (String)CollectionUtils.getOrNull(AppUtils.roundToInt(value), mainTexts);
               if (text == null) {
                  text = "";
               }

               event = new ChangeMainTextEvent(text, timeSe);
               break;
            case 4:
               event = new ImageOverallLengthEvent(timeSe, AppUtils.roundToLong(value));
               break;
            case 5:
               event = new ChangeImageEvent(timeSe, AppUtils.roundToInt(value));
               break;
            case 6:
               event = new KenBurnsStartEvent(timeSe, AppUtils.roundToInt(value));
               break;
            case 7:
               event = new KenBurnsEndTimeEvent(timeSe, AppUtils.roundToLong(value));
               break;
            case 8:
               event = new KenBurnsStartXMidPointEvent(timeSe, value);
               break;
            case 9:
               event = new ChangeSceneEvent(timeSe, value);
               break;
            case 10:
               event = new StartCameraMoveEvent(timeSe, AppUtils.roundToInt(value));
               break;
            case 11:
               event = new StartSceneEvent(timeSe, AppUtils.roundToInt(value));
               break;
            case 12:
               event = new StopSceneEvent(timeSe);
               break;
            default:
               // Any code outside 0 to 12, including a missing one, becomes an UnknownEvent that
               // carries only the time.
               event = new UnknownEvent(timeSe);
         }

         origins.add(event);
      }

      // Positions of main text changes start new scenes
      ArrayList textIndices = new ArrayList();
      int position = 0;
      Iterator eventIterator = origins.iterator();

      while(eventIterator.hasNext()) {
         Object item = eventIterator.next();
         int current = position++;
         if (current < 0) {
            DateFormatter.throwIndexOverflow();
         }

         event = (PlayerEvent)item;
         Integer textIndex;
         // Only main text changes with a positive time split scenes; one at time 0 stays inside
         // the scene before it.
         if (event instanceof ChangeMainTextEvent && ((ChangeMainTextEvent)event).time > 0L) {
            textIndex = current;
         } else {
            textIndex = null;
         }

         if (textIndex != null) {
            textIndices.add(textIndex);
         }
      }

      // Adds the event count as the final boundary, then removes duplicates and sorts. With 5
      // events and timed text changes at positions 2 and 4, the boundaries are [2, 4, 5] and the
      // scenes are events [0,2), [2,4) and [4,5). With no events the only boundary is 0, which
      // gives one empty scene.
      Iterable sortedIndices = CollectionUtils.sorted(CollectionUtils.toSet(CollectionUtils.plus(textIndices, origins.size())));
      ArrayList scenes = new ArrayList(CollectionUtils2.sizeOrDefault(sortedIndices, 10));
      int sceneIndex = 0;
      int start = 0;
      Scene previous = null;

      for (Object item : sortedIndices) {
         int nextIndex = sceneIndex + 1;
         if (sceneIndex < 0) {
            DateFormatter.throwIndexOverflow();
         }

         int end = ((Number)item).intValue();
         // A boundary at position 0 makes the first scene empty, because end is not greater than
         // start.
         List sceneEvents = end > start ? origins.subList(start, end) : EmptyList.EMPTY;
         // The TreeSet orders events by their natural ordering and drops any event that compares
         // equal to one already added.
         TreeSet sorted = new TreeSet();
         CollectionUtils.toCollection(sceneEvents, sorted);
         PlayerEvent first = (PlayerEvent)CollectionUtils.firstOrNull(sorted);
         // The scene starts at its earliest event's time, or 0 when it is empty.
         long startTime = first != null ? first.getTime() : 0L;
         Scene scene = new Scene(sceneIndex, startTime, sorted);
         if (previous != null) {
            // Each scene's start time closes the previous scene; the last scene's end time is not
            // set here.
            previous.endTime = startTime;
         }

         scenes.add(scene);
         previous = scene;
         start = end;
         sceneIndex = nextIndex;
      }

      return new CroppingEvents(scenes, crop.mainTexts, crop.sceneSrcTexts, crop.headerText, crop.noSound);
   }
}
