/*
 * Turns calls from two callback interfaces into resumptions of the one k_2 it holds. Errors resume
 * it with an at.m_2 built from the throwable, headers go to its B method, and a finished response
 * resumes it by the result check below.
 */
package app.net2;

import app.tasks.ResponseWrapper;

import java.io.IOException;

import sw.k_2;
import sw.l;

import tx.a0_2;

import ty.o0_2;

import xx.m_2;

public final class ResumeCallback implements tx.d_2, ty.g_2 {
   public final k_2 continuation;

   public ResumeCallback(k_2 continuation) {
      this.continuation = continuation;
   }

   @Override
   public void Y(m_2 requestContext, IOException e) {
      // When the value read through k_2.F is an l, the IOException is dropped and the continuation
      // is not resumed here.
      if (k_2.F.get(continuation) instanceof l) {
         return;
      }
      continuation.resumeWith(new at.m_2(e));
   }

   @Override
   public void e(ty.d_2 call, Throwable throwable) {
      continuation.resumeWith(new at.m_2(throwable));
   }

   @Override
   public void n(m_2 requestContext, a0_2 responseHeaders) {
      continuation.B(responseHeaders, ResponseState.DEFAULT);
   }

   @Override
   public void a(ty.d_2 call, o0_2 apiResponse) {
      // If apiResponse.a.O is true, the continuation resumes with apiResponse.b. Otherwise it
      // resumes with an at.m_2 holding a ResponseWrapper of the whole response.
      if (apiResponse.a.O) {
         continuation.resumeWith(apiResponse.b);
      } else {
         continuation.resumeWith(new at.m_2(new ResponseWrapper(apiResponse)));
      }
   }
}
