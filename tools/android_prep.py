#!/usr/bin/env python3
"""Build-time helper: turns an Android app + AAR dependencies into something javac, kotlinc
and Robolectric can use. Run by exec-maven-plugin in generate-sources, after
maven-dependency-plugin:build-classpath has listed the AAR files. Steps:
  1. mirrors src/main/java minus the paths listed in build-excluded.txt into
     target/generated-sources/app (symbolic links), the only main source root that javac and
     kotlinc are given; when files leave the set, target/classes is wiped (stale classes);
  2. unpacks the classes (classes.jar + libs/*.jar) of every AAR into target/classes
     (compile/runtime scope) or target/test-classes (test scope): Maven puts no AAR on a class path;
  3. copies each AAR's res/ and rewrites what Debian's aapt 10 (aapt1) with the API-29
     framework-res.apk rejects (aapt2-only syntax, android: attrs/resources newer than API 29);
  4. runs aapt once over the app's res/ (incl. res/values/public.xml pins) and all library
     res/: the resources APK that Robolectric loads, and R.txt, from which it writes R.java for
     the app package (all symbols) and every library package (its own R.txt symbols);
  5. writes com/android/tools/test_config.properties into target/test-classes.
Each step is skipped when its inputs are unchanged (stamp files hold a fingerprint).
Needs python3 (standard library only), aapt, framework-res.apk and javap.
"""
import argparse
import fnmatch
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"
SCRIPT_VERSION = "11"  # bump to force a rebuild when the rules below change


def log(msg):
    print("[android_prep] " + msg, flush=True)


def read_list(path):
    """A file written by maven-dependency-plugin:build-classpath (path-separator list)."""
    if not path or not os.path.exists(path):
        return []
    text = open(path, encoding="utf-8").read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith(".aar")]


def fingerprint(paths, extra=""):
    h = hashlib.sha256(extra.encode())
    for p in paths:
        if os.path.isdir(p):
            for root, dirs, files in os.walk(p):
                dirs.sort()
                for f in sorted(files):
                    fp = os.path.join(root, f)
                    st = os.stat(fp)
                    h.update(f"{fp}:{st.st_size}:{st.st_mtime_ns}\n".encode())
        elif os.path.exists(p):
            st = os.stat(p)
            h.update(f"{p}:{st.st_size}:{st.st_mtime_ns}\n".encode())
        else:
            h.update(f"{p}:missing\n".encode())
    return h.hexdigest()


def stamp_ok(stamp, fp):
    return os.path.exists(stamp) and open(stamp).read() == fp


def write_stamp(stamp, fp):
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    with open(stamp, "w") as f:
        f.write(fp)


# ---------------------------------------------------------------- 1. source subset

def read_excluded(path):
    """build-excluded.txt: one path per line, relative to src/main/java (a leading
    'src/main/java/' is accepted); a folder excludes everything under it; shell globs
    (*, ?) allowed; '#' starts a comment."""
    rules = []
    if path and os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                line = line.replace("\\", "/")
                for prefix in ("./", "src/main/java/"):
                    if line.startswith(prefix):
                        line = line[len(prefix):]
                rules.append(line.rstrip("/"))
    return rules


def first_commit_files(src):
    """The source files of src that the first commit holds (None outside a git checkout)."""
    try:
        root = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True,
                              check=True).stdout.split()[-1]
        names = subprocess.run(["git", "ls-tree", "-r", "--name-only", root, "--", src], capture_output=True,
                               text=True, check=True).stdout.split("\n")
    except (OSError, subprocess.CalledProcessError, IndexError):
        return None
    return {n[len(src) + 1:] for n in names if n.startswith(src + "/")}


def mirror_sources(srcs, excluded_file, out, classes_dir):
    rules = read_excluded(excluded_file)
    used = set()
    wanted = {}
    n_excluded = 0
    out_of_first = set()
    for src in srcs:
        for root, dirs, files in os.walk(src):
            dirs.sort()
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, "/")
                hit = next((r for r in rules if rel == r or rel.startswith(r + "/") or fnmatch.fnmatchcase(rel, r)), None)
                if hit is None:
                    wanted[rel] = src
                else:
                    used.add(hit)
                    n_excluded += 1
                    if src == srcs[0]:
                        out_of_first.add(rel)
    first = first_commit_files(srcs[0])
    if first is not None:
        log(f"first commit's source files: {len(first - out_of_first)} in the build, "
            f"{len(first & out_of_first)} left out by {excluded_file}")
    for r in rules:
        if r not in used:
            log(f"warning: build-excluded.txt entry matches no file: {r}")
    present = set()
    if os.path.isdir(out):
        for root, _, files in os.walk(out):
            for f in files:
                present.add(os.path.relpath(os.path.join(root, f), out).replace(os.sep, "/"))
    added = 0
    for rel in sorted(wanted):
        s, d = os.path.abspath(os.path.join(wanted[rel], rel)), os.path.join(out, rel)
        if os.path.islink(d) and os.readlink(d) == s:
            continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        if os.path.lexists(d):
            os.remove(d)
        os.symlink(s, d)
        added += 1
    gone = present - set(wanted)
    for rel in gone:
        os.remove(os.path.join(out, rel))
    if gone and os.path.isdir(classes_dir):
        # classes compiled from files that left the set would stay on the class path
        shutil.rmtree(classes_dir)
        log(f"{len(gone)} source files left the build: {classes_dir} wiped")
    if added or gone:
        log(f"sources: {len(wanted)} files of {', '.join(srcs)} built, {n_excluded} excluded by {len(rules)} rules"
            f" ({added} linked, {len(gone)} removed)")


# ---------------------------------------------------------------- 2. AAR classes

def aar_name(path):
    return os.path.basename(path)[: -len(".aar")]


def unpack_aar(aar, dest):
    """Unzip an AAR into dest (once per version: the folder name holds the version)."""
    if os.path.exists(os.path.join(dest, ".done")):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    open(os.path.join(dest, ".done"), "w").close()


def extract_jar(jar, outdir, seen, owner, dups):
    """Extract the classes (and Kotlin module/service files) of jar; a class already taken
    from an earlier AAR of this run is skipped (first on the class path wins) and recorded."""
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            n = info.filename
            if n.endswith("/") or n.startswith("META-INF/") and not (
                n.endswith(".kotlin_module") or n.startswith("META-INF/services/")
            ):
                continue
            if n.endswith(".class"):
                if n in seen and seen[n] != owner:
                    dups.append(f"{n} {seen[n]} {owner}")
                    continue
                seen[n] = owner
            z.extract(info, outdir)


def unpack_classes(aars, unpack_root, outdir, stamp_name):
    stamp = os.path.join(outdir, stamp_name)
    fp = fingerprint(aars, SCRIPT_VERSION)
    if stamp_ok(stamp, fp):
        return
    os.makedirs(outdir, exist_ok=True)
    seen, dups = {}, []
    for aar in aars:
        d = os.path.join(unpack_root, aar_name(aar))
        unpack_aar(aar, d)
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                extract_jar(j, outdir, seen, aar_name(aar), dups)
    report = os.path.join(unpack_root, "..", os.path.basename(outdir) + "-duplicate-classes.txt")
    with open(report, "w") as f:
        f.write("".join(x + "\n" for x in dups))
    write_stamp(stamp, fp)
    log(f"unpacked the classes of {len(aars)} AARs into {outdir}"
        + (f" ({len(dups)} classes found in two AARs, first kept: {os.path.normpath(report)})" if dups else ""))


# ---------------------------------------------------------------- 3./4. resources

def framework_public(aapt, framework):
    """{type: set(names)} of the public resources of framework-res.apk."""
    out = subprocess.run([aapt, "dump", "resources", framework], check=True,
                         capture_output=True, text=True).stdout
    pub = {}
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+): flags=0x([0-9a-f]+)", out):
        if int(m.group(3), 16) & 0x40000000:  # SPEC_PUBLIC
            pub.setdefault(m.group(1), set()).add(m.group(2))
    return pub


REF_RE = re.compile(r"^\s*([@?])\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)\s*$")
MACRO_RE = re.compile(r"@macro/([A-Za-z0-9_.]+)")
API_RE = re.compile(r"^v(\d+)$")


class Sanitizer:
    def __init__(self, pub, max_api):
        self.pub = pub
        self.attrs = pub.get("attr", set())
        self.max_api = max_api
        self.macros = {}
        self.stats = {}
        self.removed_styleable_attrs = {}  # styleable -> {android attr names}

    def count(self, what):
        self.stats[what] = self.stats.get(what, 0) + 1

    def known_ref(self, value):
        """False if value is a reference to an android: resource that API 29 lacks."""
        m = REF_RE.match(value or "")
        if not m:
            return True
        kind, rtype, name = m.groups()
        if rtype is None:
            rtype = "attr" if kind == "?" else None
        if rtype is None:
            return True
        return name in self.pub.get(rtype, set())

    def expand_macros(self, text):
        for _ in range(10):
            new = MACRO_RE.sub(lambda m: self.macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    def collect_macros(self, res_dirs):
        for res in res_dirs:
            for d in os.listdir(res):
                if d == "values" or d.startswith("values-"):
                    for f in os.listdir(os.path.join(res, d)):
                        if f.endswith(".xml"):
                            t = open(os.path.join(res, d, f), encoding="utf-8").read()
                            for m in re.finditer(r'<macro name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                                self.macros[m.group(1)] = m.group(2).strip()

    def too_new(self, dirname):
        return any(API_RE.match(q) and int(API_RE.match(q).group(1)) > self.max_api
                   for q in dirname.split("-")[1:])

    # -- values/*.xml
    def fix_values(self, doc):
        root = doc.documentElement
        for el in [n for n in root.childNodes if n.nodeType == n.ELEMENT_NODE]:
            tag = el.tagName
            if tag == "macro":
                root.removeChild(el)
                self.count("macro definitions removed (inlined)")
            elif tag == "id":
                item = doc.createElement("item")
                item.setAttribute("type", "id")
                item.setAttribute("name", el.getAttribute("name"))
                root.replaceChild(item, el)
                self.count("<id> rewritten as <item type=id>")
            elif tag == "dimen" and re.search(r"%p?\s*$", el.firstChild.data if el.firstChild else ""):
                # aapt2 takes a fraction ("30%") as a <dimen>; aapt1 wants an explicit format
                item = doc.createElement("item")
                item.setAttribute("name", el.getAttribute("name"))
                item.setAttribute("type", "dimen")
                item.setAttribute("format", "fraction")
                item.appendChild(doc.createTextNode(el.firstChild.data.strip()))
                root.replaceChild(item, el)
                self.count("fraction <dimen> rewritten as <item format=fraction>")
            elif tag == "declare-styleable":
                seen = set()
                for a in [n for n in el.childNodes if n.nodeType == n.ELEMENT_NODE]:
                    name = a.getAttribute("name")
                    if name in seen:
                        el.removeChild(a)
                        self.count("duplicate styleable attr removed")
                        continue
                    seen.add(name)
                    if name.startswith("android:"):
                        if name[8:] not in self.attrs:
                            el.removeChild(a)
                            self.removed_styleable_attrs.setdefault(el.getAttribute("name"), set()).add(name[8:])
                            self.count("styleable android: attr missing from API 29 removed (re-added to R)")
                            continue
                        if a.hasAttribute("format") or a.childNodes:
                            if a.hasAttribute("format"):
                                a.removeAttribute("format")
                            for c in list(a.childNodes):
                                a.removeChild(c)
                            self.count("format dropped from styleable android: attr")
            elif tag == "style":
                for it in [n for n in el.childNodes if n.nodeType == n.ELEMENT_NODE]:
                    name = it.getAttribute("name")
                    value = "".join(t.data for t in it.childNodes if t.nodeType == t.TEXT_NODE)
                    if (name.startswith("android:") and name[8:] not in self.attrs) or not self.known_ref(value):
                        el.removeChild(it)
                        self.count("style item using an API>29 android: attr/resource removed")
                if not self.known_ref(el.getAttribute("parent")):
                    el.removeAttribute("parent")
                    self.count("style parent missing from API 29 removed")

    # -- any other XML file; returns extra files to write [(filename, Document)]
    def fix_xml(self, doc, res_type, base):
        extra = []
        root = doc.documentElement
        ns_decls = {a.name: a.value for a in root.attributes.values() if a.name.startswith("xmlns")}
        counter = [0]

        def walk(el):
            for attr in list(el.attributes.values()):
                if attr.namespaceURI == ANDROID_NS and attr.localName not in self.attrs:
                    el.removeAttributeNode(attr)
                    self.count("XML android: attribute missing from API 29 removed")
                elif not self.known_ref(attr.value):
                    el.removeAttributeNode(attr)
                    self.count("XML attribute referencing an API>29 android: resource removed")
            for c in [n for n in el.childNodes if n.nodeType == n.ELEMENT_NODE]:
                if c.namespaceURI == AAPT_NS and c.localName == "attr":
                    # aapt2 inline resource: move it into its own file (aapt1 has no <aapt:attr>)
                    inner = [n for n in c.childNodes if n.nodeType == n.ELEMENT_NODE][0]
                    name = f"{base}__inline{counter[0]}"
                    counter[0] += 1
                    new = minidom.Document()
                    node = new.importNode(inner, True)
                    for k, v in ns_decls.items():
                        if not node.hasAttribute(k):
                            node.setAttribute(k, v)
                    new.appendChild(node)
                    sub = self.fix_xml(new, res_type, name)
                    extra.append((name + ".xml", new))
                    extra.extend(sub)
                    target = c.getAttribute("name")  # e.g. android:drawable
                    prefix, local = target.split(":", 1) if ":" in target else (None, target)
                    uri = ANDROID_NS if prefix == "android" else (root.getAttribute("xmlns:" + prefix) if prefix else None)
                    if uri:
                        el.setAttributeNS(uri, target, f"@{res_type}/{name}")
                    else:
                        el.setAttribute(target, f"@{res_type}/{name}")
                    el.removeChild(c)
                    self.count("aapt:attr inline resource extracted")
                else:
                    walk(c)

        walk(root)
        return extra

    def sanitize(self, src_res, dst_res):
        shutil.rmtree(dst_res, ignore_errors=True)
        for d in sorted(os.listdir(src_res)):
            sdir = os.path.join(src_res, d)
            if not os.path.isdir(sdir):
                continue
            if self.too_new(d):
                self.count(f"res folders for API>{self.max_api} dropped")
                continue
            ddir = os.path.join(dst_res, d)
            os.makedirs(ddir, exist_ok=True)
            res_type = d.split("-")[0]
            for f in sorted(os.listdir(sdir)):
                sp, dp = os.path.join(sdir, f), os.path.join(ddir, f)
                if not f.endswith(".xml") or res_type == "raw":
                    shutil.copyfile(sp, dp)
                    continue
                text = self.expand_macros(open(sp, encoding="utf-8").read())
                doc = minidom.parseString(text.encode("utf-8"))
                if res_type == "values":
                    self.fix_values(doc)
                    extra = []
                else:
                    extra = self.fix_xml(doc, res_type, f[: -len(".xml")])
                with open(dp, "wb") as out:
                    out.write(doc.toxml(encoding="utf-8"))
                for name, edoc in extra:
                    with open(os.path.join(ddir, name), "wb") as out:
                        out.write(edoc.toxml(encoding="utf-8"))


def manifest_package(manifest):
    m = re.search(r'\bpackage\s*=\s*"([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def build_resources(a, main_aars):
    out = os.path.join(a.build_dir, "android")
    gen = a.gen_dir
    apk = os.path.join(out, "resources.ap_")
    stamp = os.path.join(out, "resources.stamp")
    inputs = main_aars + [a.manifest, a.res, a.framework, a.android_jar, os.path.abspath(__file__)]
    if a.assets:
        inputs.append(a.assets)
    fp = fingerprint(inputs, SCRIPT_VERSION + str(a.max_api))
    if stamp_ok(stamp, fp) and os.path.exists(apk) and os.path.isdir(gen):
        return apk
    unpack_root = os.path.join(out, "aars")
    # (name, package, res dir) in Maven's order, direct dependencies before theirs; with
    # several -S, aapt lets the first folder win, so the app's res/ goes first
    libs = []
    packages = []
    for aar in main_aars:
        d = os.path.join(unpack_root, aar_name(aar))
        unpack_aar(aar, d)
        pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
        rtxt = os.path.join(d, "R.txt")
        if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and pkg not in packages:
            packages.append(pkg)  # this library's code refers to pkg.R
        res = os.path.join(d, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            libs.append((aar_name(aar), pkg, res))

    san = Sanitizer(framework_public(a.aapt, a.framework), a.max_api)
    san.collect_macros([r for _, _, r in libs])
    res_args = ["-S", a.res]
    for name, _, res in libs:
        dst = os.path.join(out, "res", name)
        san.sanitize(res, dst)
        res_args += ["-S", dst]
    # aapt1 rejects a forward @id/x reference to an id declared later with @+id/x
    # (aapt2 accepts it): declare every @+id of every res folder up front.
    ids = set()
    for d in [a.res] + [os.path.join(out, "res", name) for name, _, _ in libs]:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r"@\+id/([A-Za-z0-9_.]+)", open(os.path.join(root, f), encoding="utf-8").read()))
    ids_dir = os.path.join(out, "res", "_ids", "values")
    shutil.rmtree(os.path.dirname(ids_dir), ignore_errors=True)
    os.makedirs(ids_dir)
    with open(os.path.join(ids_dir, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    res_args += ["-S", os.path.dirname(ids_dir)]
    san.count(f"ids declared up front ({len(ids)})")
    for k in sorted(san.stats):
        log(f"  {san.stats[k]:5d} x {k}")

    app_pkg = manifest_package(a.manifest)
    raw = os.path.join(out, "aapt-R")  # aapt's own R.java (unused) and R.txt
    shutil.rmtree(raw, ignore_errors=True)
    os.makedirs(raw)
    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", a.manifest, *res_args, "-I", a.framework,
           "-J", raw, "--output-text-symbols", raw, "-F", apk]
    if a.assets and os.path.isdir(a.assets):
        cmd += ["-A", a.assets]
    with open(os.path.join(out, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed; command in " + os.path.join(out, "aapt-command.txt"))

    ints, arrays = parse_rtxt(os.path.join(raw, "R.txt"))
    readd_android_attrs(ints, arrays, san.removed_styleable_attrs, android_attr_ids(a))
    shutil.rmtree(gen, ignore_errors=True)
    write_r_class(gen, app_pkg, ints, arrays, None)
    for aar in main_aars:
        d = os.path.join(unpack_root, aar_name(aar))
        pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
        if pkg in packages and pkg != app_pkg:
            write_r_class(gen, pkg, ints, arrays, parse_rtxt(os.path.join(d, "R.txt")))
    with open(os.path.join(out, "absent-symbols.txt"), "w") as f:
        f.write("".join(s + "\n" for s in sorted(MISSING)))
    write_stamp(stamp, fp)
    log(f"aapt: {len(libs)} library res folders; R for {app_pkg} + {len(packages)} library packages"
        f" ({len(MISSING)} library symbols absent at API {a.max_api}, given id 0: absent-symbols.txt)")
    return apk


MISSING = set()  # library R symbols with no resource at API 29 (see absent-symbols.txt)


def parse_rtxt(path):
    """R.txt: 'int TYPE NAME VALUE' and 'int[] styleable NAME { v, ... }'."""
    ints, arrays = {}, {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        if parts[0] == "int[]":
            arrays[parts[2]] = [int(v, 16) for v in re.findall(r"0x([0-9a-fA-F]+)", parts[3] if len(parts) > 3 else "")]
        else:
            ints[(parts[1], parts[2])] = int(parts[3].strip(), 0)
    return ints, arrays


def android_attr_ids(a):
    """name -> id of android.R.attr in the android-all jar Robolectric runs (via javap)."""
    cache = os.path.join(a.build_dir, "android", "android-attrs.txt")
    if not (os.path.exists(cache) and os.path.getmtime(cache) >= os.path.getmtime(a.android_jar)):
        out = subprocess.run([a.javap, "-constants", "-classpath", a.android_jar, "android.R$attr"],
                             check=True, capture_output=True, text=True).stdout
        with open(cache, "w") as f:
            for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out):
                f.write(f"{m.group(1)} {m.group(2)}\n")
    return {l.split()[0]: int(l.split()[1]) for l in open(cache)}


def readd_android_attrs(ints, arrays, removed, ids):
    """Put back, with their real ids, the android: attrs (lStar...) that aapt could not
    resolve, so that library code finds R.styleable.X_android_lStar; re-sort each array."""
    for s, names in removed.items():
        if s not in arrays:
            continue
        prefix = s + "_"
        owned = {n: v for (t, n), v in ints.items()
                 if t == "styleable" and n.startswith(prefix) and owner(n, arrays) == s}
        entries = [(arrays[s][v], n) for n, v in owned.items()]
        for name in names:
            if name in ids and prefix + "android_" + name not in owned:
                entries.append((ids[name], prefix + "android_" + name))
        entries.sort()
        arrays[s] = [i for i, _ in entries]
        for idx, (_, n) in enumerate(entries):
            ints[("styleable", n)] = idx


def owner(field, arrays):
    best = None
    for i in range(len(field)):
        if field[i] == "_" and field[:i] in arrays:
            best = field[:i]
    return best


def write_r_class(gen, pkg, ints, arrays, wanted):
    """Write pkg/R.java with every symbol (wanted=None) or with the symbols that the
    library's own R.txt lists, valued from the app's table (0 when absent here)."""
    if wanted is None:
        w_ints, w_arrays = ints.keys(), arrays.keys()
    else:
        w_ints, w_arrays = wanted[0].keys(), wanted[1].keys()
    by_type = {}
    for t, n in w_ints:
        v = ints.get((t, n))
        if v is None:
            MISSING.add(f"{t}/{n}")
            v = 0
        by_type.setdefault(t, []).append(f"        public static final int {n} = 0x{v & 0xffffffff:08x};")
    for n in w_arrays:
        vals = arrays.get(n)
        if vals is None:
            MISSING.add(f"styleable[]/{n}")
            vals = []
        by_type.setdefault("styleable", []).append(
            f"        public static final int[] {n} = {{ " + ", ".join(f"0x{v:08x}" for v in vals) + " };")
    lines = [f"package {pkg};", "", "/** Generated by tools/android_prep.py from aapt's R.txt. */",
             "public final class R {", "    private R() {}"]
    for t in sorted(by_type):
        lines.append(f"    public static final class {t} {{")
        lines.append(f"        private {t}() {{}}")
        lines.extend(sorted(by_type[t]))
        lines.append("    }")
    lines.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def write_test_config(a, apk):
    d = os.path.join(a.build_dir, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    props = {
        "android_merged_manifest": os.path.abspath(a.manifest),
        "android_resource_apk": os.path.abspath(apk),
        "android_custom_package": manifest_package(a.manifest),
    }
    text = "".join(f"{k}={v}\n" for k, v in props.items())
    path = os.path.join(d, "test_config.properties")
    if not os.path.exists(path) or open(path).read() != text:
        with open(path, "w") as f:
            f.write(text)


def main():
    p = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    p.add_argument("--build-dir", default="target")
    p.add_argument("--src", default="src/main/java", help="main source folder (Java and Kotlin)")
    p.add_argument("--stubs", default="stubs", help="stand-ins for libraries no registry serves (Java and Kotlin)")
    p.add_argument("--excluded", default="build-excluded.txt", help="paths under --src to leave out")
    p.add_argument("--src-out", help="mirror folder (default BUILD/generated-sources/app)")
    p.add_argument("--main-aars", help="build-classpath output, compile+runtime scope (default BUILD/android/aars-main.txt)")
    p.add_argument("--test-aars", help="build-classpath output, test scope (default BUILD/android/aars-test.txt)")
    p.add_argument("--manifest", default="src/main/AndroidManifest.xml")
    p.add_argument("--res", default="src/main/res")
    p.add_argument("--assets", default="src/main/assets")
    p.add_argument("--gen-dir", help="R.java output (default BUILD/generated-sources/aapt)")
    p.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
    p.add_argument("--aapt", default="aapt")
    p.add_argument("--max-api", type=int, default=29, help="API level of --framework")
    p.add_argument("--android-jar", required=True, help="the android-all jar (for android.R.attr ids)")
    p.add_argument("--javap", default="javap")
    a = p.parse_args()
    b = a.build_dir
    a.src_out = a.src_out or os.path.join(b, "generated-sources", "app")
    a.main_aars = a.main_aars or os.path.join(b, "android", "aars-main.txt")
    a.test_aars = a.test_aars or os.path.join(b, "android", "aars-test.txt")
    a.gen_dir = a.gen_dir or os.path.join(b, "generated-sources", "aapt")
    if a.assets and not os.path.isdir(a.assets):
        a.assets = None
    if shutil.which(a.aapt) is None or not os.path.exists(a.framework):
        sys.exit("needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res")
    mirror_sources([a.src] + ([a.stubs] if os.path.isdir(a.stubs) else []), a.excluded, a.src_out, os.path.join(b, "classes"))
    main_aars = read_list(a.main_aars)
    test_aars = [x for x in read_list(a.test_aars) if x not in main_aars]
    unpack_root = os.path.join(b, "android", "aars")
    unpack_classes(main_aars, unpack_root, os.path.join(b, "classes"), ".aar-classes.stamp")
    unpack_classes(test_aars, unpack_root, os.path.join(b, "test-classes"), ".aar-classes.stamp")
    apk = build_resources(a, main_aars)
    write_test_config(a, apk)


if __name__ == "__main__":
    main()
