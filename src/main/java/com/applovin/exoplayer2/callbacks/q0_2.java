/*
 * Holds static methods that each take a listener of type b_2 first, in all but one case followed
 * by an event time of type b_2.a_2 and one or more event values, and do nothing with any of them.
 * Every body is empty, so a call has no effect, returns nothing and cannot fail inside the method.
 * The class has no fields, so there is no shared state and calls may come in any order or not at
 * all. Fifteen methods carry @Deprecated, which only makes the compiler warn at call sites; they
 * behave exactly like the rest.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;

import java.io.IOException;

/**
 * The class is final and has only static members, so it cannot be subclassed and its methods are
 * reached through the class name.
 */
public final class q0_2 {
   /**
    * Ignores both the format and the h_2 evaluation; Q has the same parameter types and the same
    * empty body, so calling one in place of the other changes nothing.
    */
   public static void A(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, h_2 evaluation) {
   }

   public static void B(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   /**
    * Neither output nor time is read, so a null output is accepted because nothing dereferences
    * it.
    */
   public static void C(b_2 listener, b_2.a_2 eventTime, Object output, long time) {
   }

   public static void D(b_2 listener, b_2.a_2 eventTime, String name) {
   }

   /**
    * This deprecated four-argument form and F, which adds a second long, both drop every argument.
    */
   @Deprecated
   public static void E(b_2 listener, b_2.a_2 eventTime, String name, long time) {
   }

   public static void F(b_2 listener, b_2.a_2 eventTime, String name, long first, long second) {
   }

   public static void G(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   @Deprecated
   public static void H(b_2 listener, b_2.a_2 eventTime, boolean flag, int value) {
   }

   /**
    * This is the only method whose second parameter is a player of type an_2 rather than an event
    * time. The events argument is not inspected, so an empty set and a full one give the same
    * result.
    */
   public static void I(b_2 listener, an_2 player, b_2.b_3 events) {
   }

   @Deprecated
   public static void J(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void K(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void L(b_2 listener, b_2.a_2 eventTime, int value, long first, long second) {
   }

   /**
    * The int and the counters are never read, so neither is validated; N takes the counters
    * without the int and is equally empty.
    */
   @Deprecated
   public static void M(b_2 listener, b_2.a_2 eventTime, int value, com.applovin.exoplayer2.c.e_2 counters) {
   }

   public static void N(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
   }

   /**
    * Load info and load data are ignored here; v and a0 share this exact signature and body.
    */
   public static void O(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
   }

   @Deprecated
   public static void P(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {
   }

   public static void Q(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, h_2 evaluation) {
   }

   public static void R(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   public static void S(b_2 listener, b_2.a_2 eventTime, String name) {
   }

   @Deprecated
   public static void T(b_2 listener, b_2.a_2 eventTime, String name, long time) {
   }

   public static void U(b_2 listener, b_2.a_2 eventTime, String name, long first, long second) {
   }

   public static void V(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   /**
    * Unlike the deprecated H, which takes the same flag and int, this one is not deprecated, but
    * both bodies are empty.
    */
   public static void W(b_2 listener, b_2.a_2 eventTime, boolean flag, int value) {
   }

   @Deprecated
   public static void X(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void Y(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void Z(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
   }

   @Deprecated
   public static void a(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void a0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
   }

   public static void b(b_2 listener, b_2.a_2 eventTime, float value) {
   }

   public static void b0(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   public static void c(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void c0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   public static void d(b_2 listener, b_2.a_2 eventTime, int first, int second) {
   }

   public static void d0(b_2 listener, b_2.a_2 eventTime) {
   }

   @Deprecated
   public static void e(b_2 listener, b_2.a_2 eventTime, int first, int second, int third, float value) {
   }

   @Deprecated
   public static void e0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void f(b_2 listener, b_2.a_2 eventTime, int value, long time) {
   }

   public static void f0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
   }

   public static void g(b_2 listener, b_2.a_2 eventTime, int value, long first, long second) {
   }

   public static void g0(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   @Deprecated
   public static void h(b_2 listener, b_2.a_2 eventTime, int value, com.applovin.exoplayer2.c.e_2 counters) {
   }

   @Deprecated
   public static void h0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   @Deprecated
   public static void i(b_2 listener, b_2.a_2 eventTime, int value, com.applovin.exoplayer2.v_2 format) {
   }

   public static void i0(b_2 listener, b_2.a_2 eventTime) {
   }

   @Deprecated
   public static void j(b_2 listener, b_2.a_2 eventTime, int value, String name, long time) {
   }

   public static void j0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void k(b_2 listener, b_2.a_2 eventTime, long time) {
   }

   public static void k0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   public static void l(b_2 listener, b_2.a_2 eventTime, long time, int value) {
   }

   public static void l0(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void m(b_2 listener, b_2.a_2 eventTime, ab_2 mediaItem, int value) {
   }

   public static void m0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void n(b_2 listener, b_2.a_2 eventTime, ac_2 mediaMetadata) {
   }

   public static void n0(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void o(b_2 listener, b_2.a_2 eventTime, ak_2 error) {
   }

   public static void o0(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void p(b_2 listener, b_2.a_2 eventTime, am_2 parameters) {
   }

   public static void q(b_2 listener, b_2.a_2 eventTime, an_2.a_2 commands) {
   }

   /**
    * Receives the old and new positions and an int but compares nothing, so the same object may be
    * passed for both positions.
    */
   public static void r(b_2 listener, b_2.a_2 eventTime, an_2.e_2 oldPosition, an_2.e_2 newPosition, int value) {
   }

   public static void s(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters) {
   }

   public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
   }

   public static void u(b_2 listener, b_2.a_2 eventTime, ad_2 trackGroups, com.applovin.exoplayer2.j.h_2 selections) {
   }

   public static void v(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
   }

   /**
    * The IOException is only a parameter: it is neither thrown nor logged, and the flag has no
    * effect.
    */
   public static void w(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData,
           IOException error, boolean flag) {
   }

   public static void x(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 loadData) {
   }

   /**
    * The video size is not read, so a null value causes no failure here.
    */
   public static void y(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize) {
   }

   @Deprecated
   public static void z(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {
   }
}
