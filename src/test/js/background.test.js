"use strict";
const test = require("node:test");
const assert = require("node:assert");
const fs = require("node:fs");
const vm = require("node:vm");

test("background script: ready, each action and its reply, an error", async () => {
  // Values from the script's own realm are copied, as a message port would.
  const copy = (v) => JSON.parse(JSON.stringify(v));
  const calls = [];
  const posted = [];
  const call = (...c) => calls.push(copy(c));
  let listener;
  const browser = {
    runtime: { connectNative: (app) => { call("connectNative", app);
      return { postMessage: (m) => posted.push(copy(m)), onMessage: { addListener: (l) => { listener = l; } } }; } },
    cookies: { set: async (c) => { call("cookies.set", c); if (c.name === "bad") throw new Error("denied"); } },
    tabs: {
      query: async (q) => { call("tabs.query", q); return [{ id: 7 }]; },
      executeScript: async (id, d) => { call("executeScript", id, d); },
    },
    contentScripts: { register: async (o) => { call("register", o.js[0].code, o.matches, o.runAt);
      return { unregister: async () => call("unregister", o.js[0].code) }; } },
  };
  vm.runInNewContext(fs.readFileSync(`${__dirname}/../../main/assets/odoo_session_cookie/background.js`, "utf8"),
    { browser });
  assert.deepStrictEqual(posted.shift(), { action: "ready" });
  const send = async (m) => { await listener(m); return posted.shift(); };
  const cookie = { url: "https://example.org/", name: "sid", value: "abc", path: "/" };
  assert.deepStrictEqual(await send({ action: "setCookie", id: 1, ...cookie }), { id: 1, ok: true });
  assert.deepStrictEqual(await send({ action: "runJs", id: 2, code: "x()" }), { id: 2, ok: true });
  assert.deepStrictEqual(await send({ action: "setBootJs", id: 3, code: "a()" }), { id: 3, ok: true });
  assert.deepStrictEqual(await send({ action: "setBootJs", id: 4, code: "b()" }), { id: 4, ok: true });
  assert.deepStrictEqual(await send({ action: "setCookie", id: 5, ...cookie, name: "bad" }),
    { id: 5, ok: false, error: "denied" });
  assert.deepStrictEqual(calls, [
    ["connectNative", "browser"],
    ["cookies.set", cookie],
    ["tabs.query", { active: true }], ["executeScript", 7, { code: "x()" }],
    ["register", "a()", ["<all_urls>"], "document_start"],
    ["unregister", "a()"], ["register", "b()", ["<all_urls>"], "document_start"],
    ["cookies.set", { ...cookie, name: "bad" }],
  ]);
});
