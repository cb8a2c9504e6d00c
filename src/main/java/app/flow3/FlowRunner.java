/*
 * Writes a boolean setting through SettingsRepository as a suspendable request and reports
 * completion as Unit. The constructor only stores the repository. runFlowOnce builds a
 * PrefBoolWriteJob for the repository and the flag. It hands that job, the repository's second
 * settings preferences and the caller's continuation to MiscUtils.sendRequest, then maps the
 * outcome.
 */
package app.flow3;

import app.pager.PrefBoolWriteJob;
import app.pager.SettingsRepository;

import app.util2.MiscUtils;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlowRunner {
   public final SettingsRepository repository;

   /**
    * Every variant, including values outside 1 to 13, stores the same repository, so variant
    * changes no state; a null repository fails at getClass before any field is set.
    */
   public FlowRunner(SettingsRepository repository, int variant) {
      repository.getClass();
      switch(variant) {
      case 1:
         this.repository = repository;
         break;
      case 2:
         this.repository = repository;
         break;
      case 3:
         this.repository = repository;
         break;
      case 4:
         this.repository = repository;
         break;
      case 5:
         this.repository = repository;
         break;
      case 6:
         this.repository = repository;
         break;
      case 7:
         this.repository = repository;
         break;
      case 8:
         this.repository = repository;
         break;
      case 9:
         this.repository = repository;
         break;
      case 10:
         this.repository = repository;
         break;
      case 11:
         this.repository = repository;
         break;
      case 12:
         this.repository = repository;
         break;
      case 13:
         this.repository = repository;
         break;
      default:
         this.repository = repository;
      }

   }

   public Object runFlowOnce(boolean enabled, SuspendLambda continuation) {
      SettingsRepository settings = this.repository;
      Object outcome = MiscUtils.sendRequest(settings.getSettingsPrefs2(settings.getContext()), new PrefBoolWriteJob(settings, enabled, null, 1), continuation);
      Unit unit = Unit.INSTANCE;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any finished outcome is replaced by Unit, so callers never see the request's own result;
      // only COROUTINE_SUSPENDED passes through, telling the caller the work will resume later.
      if(outcome != suspended) {
         outcome = unit;
      }

      if(outcome == suspended) {
         return outcome;
      } else {
         return unit;
      }
   }
}
